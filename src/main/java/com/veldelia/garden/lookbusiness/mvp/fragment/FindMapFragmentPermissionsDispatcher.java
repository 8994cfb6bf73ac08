/*
 * Runs FindMapFragment.ApplySuccess only once the coarse-location permission is held.
 * ApplySuccessWithCheck calls it at once when the permission is already granted. Otherwise it
 * either gives the fragment a request object so it can show a rationale first, or asks the system
 * directly with request code 0. The fragment must pass its permission result to
 * onRequestPermissionsResult, which then calls ApplySuccess, onMapDenied or onMapNeverAskAgain.
 */
package com.veldelia.garden.lookbusiness.mvp.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FindMapFragmentPermissionsDispatcher {
  private static final int REQUEST_APPLYSUCCESS = 0;

  private static final String[] PERMISSION_APPLYSUCCESS = new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

  private FindMapFragmentPermissionsDispatcher() {
  }

  static void ApplySuccessWithCheck(FindMapFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_APPLYSUCCESS)) {
      target.ApplySuccess();
    } else {
      // On the rationale path the system dialog is not shown yet. The fragment decides through the
      // request object's proceed or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_APPLYSUCCESS)) {
        target.showRationaleForMap(new ApplySuccessPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_APPLYSUCCESS, REQUEST_APPLYSUCCESS);
      }
    }
  }

  static void onRequestPermissionsResult(FindMapFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_APPLYSUCCESS:
        // Below API 23, permissions are granted at install time rather than at run time, so
        // grantResults is not relied on. A permission that is still missing there is reported as a
        // plain denial.
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_APPLYSUCCESS))) {
          target.onMapDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.ApplySuccess();
        } else {
          // After a denial, a false rationale flag means the user chose not to be asked again. In
          // that case the never-ask callback runs instead of onMapDenied.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_APPLYSUCCESS)) {
            target.onMapNeverAskAgain();
          } else {
            target.onMapDenied();
          }
        }
        break;
      // Results for any other request code are ignored here.
      default:
        break;
    }
  }

  private static final class ApplySuccessPermissionRequest implements PermissionRequest {
    /**
     * The fragment is held weakly so that a pending rationale does not keep a destroyed fragment
     * alive. Once it has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<FindMapFragment> weakTarget;

    private ApplySuccessPermissionRequest(FindMapFragment target) {
      this.weakTarget = new WeakReference<FindMapFragment>(target);
    }

    @Override
    public void proceed() {
      FindMapFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_APPLYSUCCESS, REQUEST_APPLYSUCCESS);
    }

    @Override
    public void cancel() {
      FindMapFragment target = weakTarget.get();
      if (target == null) return;
      target.onMapDenied();
    }
  }
}
