/*
 * Empty subclass of BaseViewModel that adds no state or behavior of its own.
 */
package com.brarevio.lotteryman.page.web.vm;

import com.brarevio.lotteryman.base.viewmodel.BaseViewModel;

public class WebViewModel extends BaseViewModel {
}
