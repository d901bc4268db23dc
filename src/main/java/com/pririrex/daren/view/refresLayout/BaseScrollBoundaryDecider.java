package com.pririrex.daren.view.refresLayout;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

/**
 * The refresh layout's edge test (can the content still scroll towards the header or the footer),
 * for screens that override one side, such as the chat whose flipped list loads more at the top.
 */
public class BaseScrollBoundaryDecider extends SimpleBoundaryDecider {
}
