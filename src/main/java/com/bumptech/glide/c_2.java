package com.bumptech.glide;

/**
 * R8 parked several things under this Glide-package name. This is the part the network layer
 * needs: the base type of the errors an ApiResult.Failure carries (app.network.errors.*,
 * app.errors.EmptyResult). The statics the other callers use (b, k) belong beside it.
 */
public abstract class c_2 {
    protected c_2() {
    }
}
