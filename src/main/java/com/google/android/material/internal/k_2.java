package com.google.android.material.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * R8-merged static helpers: Kotlin's Intrinsics checks, Result and coroutine builders, a few Material view helpers
 * and the class lookup of the audio engine. Each member hands on to the library function it was merged from.
 */
@SuppressWarnings("unchecked")
public final class k_2 {

    private k_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException (lateinit read before it was set). */
    public static void e0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.compare for ints. */
    public static int w(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Result.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void d0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Hilt's Preconditions.checkState. */
    public static void s(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /** Dagger's Preconditions.checkNotNullFromProvides. */
    public static <T> T o(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /**
     * BuildersKt.launch(scope, block) with the default context and start. The block is a coroutine body, a
     * Function2 of (scope, continuation): a Java SuspendLambda or a Kotlin class whose supertype is a suspend
     * function type, which Kotlin callers can only pass as Object.
     */
    public static Job N(CoroutineScope scope, Object block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** BuildersKt.withContext(context, block, continuation). */
    public static Object h0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Loads a class by name, or null when it is not on the class path. */
    public static Class P(String className, boolean initialize) {
        try {
            return Class.forName(className, initialize, k_2.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** MaterialAttributes.resolve: the theme value of an attribute, or null. */
    public static TypedValue U(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    /** ViewUtils.isLayoutRtl. */
    public static boolean L(View view) {
        return ViewUtils.isLayoutRtl(view);
    }

    /** ViewUtils.dpToPx. */
    public static float D(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
