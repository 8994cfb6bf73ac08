package com.veldelia.asbm.base.permission;

/**
 * The "no permission" page of the safety-management screens: garden's page under the name they
 * start.
 */
public class NoHavePermissionActivity extends com.veldelia.garden.safecollege.activity.NoHavePermissionActivity {
}
