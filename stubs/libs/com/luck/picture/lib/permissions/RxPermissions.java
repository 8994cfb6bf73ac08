/*
 * Stand-in written for this project for the PictureSelector library (com.luck.picture.lib, not served
 * by a registry): the picker's copy of RxPermissions. It asks through the RxPermissions stand-in
 * (com.tbruyelle.rxpermissions2) and hands each answer on as this package's Permission.
 */
package com.luck.picture.lib.permissions;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxPermissions {
    private final com.tbruyelle.rxpermissions2.RxPermissions delegate;

    public RxPermissions(FragmentActivity activity) {
        delegate = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }

    public Observable<Permission> requestEach(String... permissions) {
        return delegate.requestEach(permissions).map(new Function<com.tbruyelle.rxpermissions2.Permission, Permission>() {
            @Override
            public Permission apply(com.tbruyelle.rxpermissions2.Permission p) {
                return new Permission(p.name, p.granted, p.shouldShowRequestPermissionRationale);
            }
        });
    }
}
