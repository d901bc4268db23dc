package com.pririrex.daren.base.ext;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM 辅助：从页面类的泛型参数里找出它的 ViewModel 类型。
 */
public class MvvmExt {

    /**
     * The first type argument that is a ViewModel class, looked for on the owner's generic
     * superclass and then further up, so an intermediate base class without type arguments is
     * skipped. For {@code MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding>} it
     * is MineViewModel.
     *
     * @throws IllegalArgumentException when no superclass names a ViewModel type
     */
    public Class<? extends ViewModel> getVmClazz(Object owner) {
        Class<?> clazz = owner.getClass();
        while (clazz != null) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (t instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) t)) {
                        return ((Class<?>) t).asSubclass(ViewModel.class);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalArgumentException("No ViewModel type argument on " + owner.getClass());
    }
}
