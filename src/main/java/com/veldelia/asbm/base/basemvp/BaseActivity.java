package com.veldelia.asbm.base.basemvp;

import com.veldelia.asbm.emergencymanager.http.HttpBaseActivity;
import com.veldelia.asbm.emergencymanager.http.HttpBasePresenter;

/**
 * Base of the safety-management screens that need no presenter: the same lifecycle as
 * {@link HttpBaseActivity}, whose presenter stays unset.
 */
public abstract class BaseActivity extends HttpBaseActivity<HttpBasePresenter> {
}
