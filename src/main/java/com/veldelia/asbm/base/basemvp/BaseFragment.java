package com.veldelia.asbm.base.basemvp;

import com.veldelia.asbm.emergencymanager.http.HttpBaseFragment;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;

/**
 * Base of the safety-management fragments that need no presenter: the same lifecycle as
 * {@link HttpBaseFragment}, whose presenter stays unset.
 */
public abstract class BaseFragment extends HttpBaseFragment<HttpBasePresenter> {
}
