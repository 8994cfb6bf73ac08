/*
 * Declares no methods of its own, so FindKeyWordView offers exactly what BaseView declares.
 */
package com.veldelia.garden.lookbusiness.mvp.view;

import com.veldelia.garden.common.mvp.BaseView;

public interface FindKeyWordView extends BaseView {
}
