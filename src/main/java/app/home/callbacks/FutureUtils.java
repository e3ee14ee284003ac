/*
 * Groups static helpers with small interface implementations. The helpers build and combine p22
 * futures: each combinator creates a wrapper object and hands it, with an executor filtered
 * through wrapExecutor, to input.b. Other helpers read fixed-point and unsigned values from
 * ByteBuffers, XOR and concatenate byte arrays, compare them in constant time, and convert longs
 * to ints exactly or by clamping. createAppOpenAd chooses an ad loader from runtime flags. The
 * instance methods pass JSONObject values through unchanged, run an ft0 at most once, and log the
 * result of a Retrofit call. Checked exceptions are rethrown undeclared through sneakyThrow.
 */
package app.home.callbacks;

import android.content.Context;
import android.util.Log;

import com.appsflyer.R;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.album.callbacks.DebugLog;
import app.media2.ap1;
import app.media2.b22;
import app.media2.b32;
import app.media2.bz1;
import app.media2.c22;
import app.media2.dr;
import app.media2.e32;
import app.media2.eb0;
import app.media2.f32;
import app.media2.fm1;
import app.media2.ft0;
import app.media2.gk0;
import app.media2.i12;
import app.media2.i22;
import app.media2.i80;
import app.media2.j22;
import app.media2.k22;
import app.media2.kl1;
import app.media2.l22;
import app.media2.lo1;
import app.media2.n12;
import app.media2.nl1;
import app.media2.o12;
import app.media2.o80;
import app.media2.oo1;
import app.media2.p12;
import app.media2.p22;
import app.media2.q90;
import app.media2.r22;
import app.media2.r90;
import app.media2.ro1;
import app.media2.sw1;
import app.media2.tl1;
import app.media2.u02;
import app.media2.v02;
import app.media2.v12;
import app.media2.vl1;
import app.media2.w12;
import app.media2.wl1;
import app.media2.x12;
import app.media2.yr0;
import app.media2.yz;
import app.media2.z22;
import app.media2.zl;
import app.media2.zo1;
import app.media2.zs0;
import app.media2.zy1;
import app.media2.zz;

import u6.bc_2;
import kotlin.jvm.internal.Intrinsics;

public  class FutureUtils implements retrofit2.Callback , yz, zz, yr0, z6.r0_2 {
    /**
     * obtainStyledAttributes expects ids in ascending order, and TypedArray index N reads entry N,
     * so reordering entries shifts every index. The unqualified R here is com.appsflyer.R, which
     * supplies backgroundTint, backgroundTintMode and elevation.
     */
    public static final int[] FAB_ATTRS={ android.R.attr.enabled, R.attr.backgroundTint, R.attr.backgroundTintMode, com.bravelor.app.R.attr.borderWidth, R.attr.elevation, com.bravelor.app.R.attr.ensureMinTouchTargetSize, com.bravelor.app.R.attr.fabCustomSize, com.bravelor.app.R.attr.fabSize, com.bravelor.app.R.attr.fab_colorDisabled, com.bravelor.app.R.attr.fab_colorNormal, com.bravelor.app.R.attr.fab_colorPressed, com.bravelor.app.R.attr.fab_colorRipple, com.bravelor.app.R.attr.fab_elevationCompat, com.bravelor.app.R.attr.fab_hideAnimation, com.bravelor.app.R.attr.fab_label, com.bravelor.app.R.attr.fab_progress, com.bravelor.app.R.attr.fab_progress_backgroundColor, com.bravelor.app.R.attr.fab_progress_color, com.bravelor.app.R.attr.fab_progress_indeterminate, com.bravelor.app.R.attr.fab_progress_max, com.bravelor.app.R.attr.fab_progress_showBackground, com.bravelor.app.R.attr.fab_shadowColor, com.bravelor.app.R.attr.fab_shadowRadius, com.bravelor.app.R.attr.fab_shadowXOffset, com.bravelor.app.R.attr.fab_shadowYOffset, com.bravelor.app.R.attr.fab_showAnimation, com.bravelor.app.R.attr.fab_showShadow, com.bravelor.app.R.attr.fab_size, com.bravelor.app.R.attr.hideMotionSpec, com.bravelor.app.R.attr.hoveredFocusedTranslationZ, com.bravelor.app.R.attr.maxImageSize, com.bravelor.app.R.attr.pressedTranslationZ, com.bravelor.app.R.attr.rippleColor, com.bravelor.app.R.attr.shapeAppearance, com.bravelor.app.R.attr.shapeAppearanceOverlay, com.bravelor.app.R.attr.showMotionSpec, com.bravelor.app.R.attr.useCompatPadding };
    /**
     * Any index read from a TypedArray built with this array is a position in it, so inserting an
     * entry shifts every later index.
     */
    public static final int[] FAB_MENU_ATTRS={ com.bravelor.app.R.attr.menu_animationDelayPerItem, com.bravelor.app.R.attr.menu_backgroundColor, com.bravelor.app.R.attr.menu_buttonSpacing, com.bravelor.app.R.attr.menu_buttonToggleAnimation, com.bravelor.app.R.attr.menu_colorNormal, com.bravelor.app.R.attr.menu_colorPressed, com.bravelor.app.R.attr.menu_colorRipple, com.bravelor.app.R.attr.menu_fab_hide_animation, com.bravelor.app.R.attr.menu_fab_label, com.bravelor.app.R.attr.menu_fab_show_animation, com.bravelor.app.R.attr.menu_fab_size, com.bravelor.app.R.attr.menu_icon, com.bravelor.app.R.attr.menu_labels_colorNormal, com.bravelor.app.R.attr.menu_labels_colorPressed, com.bravelor.app.R.attr.menu_labels_colorRipple, com.bravelor.app.R.attr.menu_labels_cornerRadius, com.bravelor.app.R.attr.menu_labels_customFont, com.bravelor.app.R.attr.menu_labels_ellipsize, com.bravelor.app.R.attr.menu_labels_hideAnimation, com.bravelor.app.R.attr.menu_labels_margin, com.bravelor.app.R.attr.menu_labels_maxLines, com.bravelor.app.R.attr.menu_labels_padding, com.bravelor.app.R.attr.menu_labels_paddingBottom, com.bravelor.app.R.attr.menu_labels_paddingLeft, com.bravelor.app.R.attr.menu_labels_paddingRight, com.bravelor.app.R.attr.menu_labels_paddingTop, com.bravelor.app.R.attr.menu_labels_position, com.bravelor.app.R.attr.menu_labels_showAnimation, com.bravelor.app.R.attr.menu_labels_showShadow, com.bravelor.app.R.attr.menu_labels_singleLine, com.bravelor.app.R.attr.menu_labels_style, com.bravelor.app.R.attr.menu_labels_textColor, com.bravelor.app.R.attr.menu_labels_textSize, com.bravelor.app.R.attr.menu_openDirection, com.bravelor.app.R.attr.menu_shadowColor, com.bravelor.app.R.attr.menu_shadowRadius, com.bravelor.app.R.attr.menu_shadowXOffset, com.bravelor.app.R.attr.menu_shadowYOffset, com.bravelor.app.R.attr.menu_showShadow };
    /**
     * Here the unqualified R.attr.height and R.attr.width come from com.appsflyer.R, not from the
     * app's own R class.
     */
    public static final int[] OTP_VIEW_ATTRS={ android.R.attr.textColor, android.R.attr.inputType, com.bravelor.app.R.attr.bar_active_color, com.bravelor.app.R.attr.bar_enabled, com.bravelor.app.R.attr.bar_error_color, com.bravelor.app.R.attr.bar_height, com.bravelor.app.R.attr.bar_inactive_color, com.bravelor.app.R.attr.bar_margin, com.bravelor.app.R.attr.bar_margin_bottom, com.bravelor.app.R.attr.bar_margin_left, com.bravelor.app.R.attr.bar_margin_right, com.bravelor.app.R.attr.bar_margin_top, com.bravelor.app.R.attr.bar_success_color, com.bravelor.app.R.attr.box_margin, com.bravelor.app.R.attr.box_margin_bottom, com.bravelor.app.R.attr.box_margin_left, com.bravelor.app.R.attr.box_margin_right, com.bravelor.app.R.attr.box_margin_top, R.attr.height, com.bravelor.app.R.attr.hide_otp, com.bravelor.app.R.attr.hide_otp_drawable, com.bravelor.app.R.attr.length, com.bravelor.app.R.attr.otp, com.bravelor.app.R.attr.otp_box_background, com.bravelor.app.R.attr.otp_box_background_active, com.bravelor.app.R.attr.otp_box_background_error, com.bravelor.app.R.attr.otp_box_background_inactive, com.bravelor.app.R.attr.otp_box_background_success, com.bravelor.app.R.attr.otp_text_size, com.bravelor.app.R.attr.text_typeface, R.attr.width };
    public final static gk0 EMPTY_SENTINEL=new gk0(0);

    /**
     * These are two distinct instances with no fields, so code that compares by identity can tell
     * them apart.
     */
    public static final FutureUtils INSTANCE_A=new FutureUtils();
    public static final FutureUtils INSTANCE_B=new FutureUtils();

    /**
     * The settings come either from e() or from field p read under lock a, depending on dr.N4. The
     * full loader is returned only when dr.d5 is positive and either dr.M4 is false or the
     * settings have j set; otherwise a bare vl1 is returned. For example, d5 = 0 gives vl1
     * whatever the other flags are.
     */
    public static fm1 createAppOpenAd(Context context, lo1 adManagerAdRequest, ap1 optionalParams) {
        o5.o_2 flags = o5.o_2.d;
        o80 adSettings;
        if ((Boolean) flags.c.a(dr.N4)) {
            adSettings = ((q5.h1_2) n5.r_2.C.g.c()).e();
        } else {
            q5.h1_2 settingsStore = (q5.h1_2) n5.r_2.C.g.c();
            // p is read while holding the same lock object a that the store exposes.
            synchronized (settingsStore.a) {
                adSettings = settingsStore.p;
            }
        }
        int i = 0;
        if (adSettings != null && adSettings.j) {
            i = 1;
        }
        if (((Integer) flags.c.a(dr.d5)).intValue() > 0 && (!((Boolean) flags.c.a(dr.M4)) || i != 0)) {
            kl1 delegate = new kl1();
            zo1 components = optionalParams.a(ro1.AppOpen, context, adManagerAdRequest, new zs0(delegate, 1));
            // The same executor is passed to both tl1 and nl1.
            q90 adExecutor = r90.a;
            return new nl1(new wl1(new vl1()), new tl1(components.a, adExecutor), components.b, ((oo1) components.a).b.B, adExecutor);
        }
        return new vl1();
    }

    /**
     * bz1.q receives the Iterable cast to Collection, so any other Iterable fails with
     * ClassCastException. The copy is wrapped in j22 with true.
     */
    public static j22 allAsList(Iterable futures) {
        zy1 ignored = bz1.w;
        Objects.requireNonNull(futures);
        bz1 zza = bz1.q((Collection) futures);
        return new j22(true, zza);
    }

    /**
     * This makes the same copy as allAsList but wraps it in x12, and it does not null-check
     * futures first.
     */
    public static p22 allAsListPartial(Iterable futures) {
        zy1 ignored = bz1.w;
        bz1 immutableFutures = bz1.q((Collection) futures);
        return new x12(immutableFutures);
    }

    /**
     * A future that is already done comes back unchanged and nothing is scheduled. Otherwise one
     * z22 is both scheduled after the timeout and handed to input.b, and the ScheduledFuture is
     * stored in D before that hand-off.
     */
    public static p22 withTimeout(p22 input, long timeout, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        if (input.isDone()) {
            return input;
        }
        b32 b32Var = new b32(input);
        z22 z22Var = new z22(b32Var);
        b32Var.D = scheduledExecutor.schedule(z22Var, timeout, unit);
        input.b(z22Var, b22.INSTANCE);
        return b32Var;
    }

    /**
     * Only the executor is checked here, while transform checks the function; wrapExecutor
     * null-checks the executor anyway, so both methods reject a null executor.
     */
    public static p22 transformAsync(p22 input, w12 function, Executor directExecutor) {
        int i = p12.E;
        Objects.requireNonNull(directExecutor);
        n12 n12Var = new n12(input, function);
        input.b(n12Var, wrapExecutor(directExecutor, n12Var));
        return n12Var;
    }

    public static p22 transform(p22 input, sw1 function, Executor executor) {
        int i = p12.E;
        Objects.requireNonNull(function);
        o12 o12Var = new o12(input, function);
        input.b(o12Var, wrapExecutor(executor, o12Var));
        return o12Var;
    }

    /**
     * This follows the same pattern as transformAsync, with u02 taking a w12 fallback; catching
     * below uses v02 with an sw1.
     */
    public static p22 catchingAsync(
            p22 input,
            Class exceptionType,
            w12 fallback,
            Executor executor) {
        u02 u02Var = new u02(input, exceptionType, fallback);
        input.b(u02Var, wrapExecutor(executor, u02Var));
        return u02Var;
    }

    public static p22 catching(
            p22 input,
            Class exceptionType,
            sw1 fallback,
            Executor executor) {
        v02 v02Var = new v02(input, exceptionType, fallback);
        input.b(v02Var, wrapExecutor(executor, v02Var));
        return v02Var;
    }

    public static p22 immediateFailedFuture(Throwable throwable) {
        // A null throwable fails here, at creation, rather than when the future is later read.
        Objects.requireNonNull(throwable);
        return new k22(throwable);
    }

    public static p22 immediateFuture(Object value) {
        // Every null value shares the single l22.w instance instead of getting a new object.
        if (value == null) {
            return l22.w;
        }
        return new l22(value);
    }

    /**
     * The e32 given to the executor is the one returned; if execute rejects it, that exception
     * reaches the caller.
     */
    public static p22 submit(v12 callable, Executor executor) {
        e32 e32Var = new e32(callable);
        executor.execute(e32Var);
        return e32Var;
    }

    /**
     * Returns the result of the input {@code Future}, which must have already completed.
     *
     * @throws IllegalStateException if the {@code Future} is not done
     */
    public static Object getDone(Future future) throws ExecutionException {

        // The check comes before zl.b, so an unfinished future gets an IllegalStateException whose
        // message is formatted by i80.g.
        if (!future.isDone()) {
            throw new IllegalStateException(
                    i80.g("Future was expected to be done: %s", future));
        }
        return zl.b(future);
    }

    /**
     * Returns the result of the input {@code Future}; an {@code Error} cause is rethrown wrapped in
     * {@link c22}, any other cause wrapped in {@link f32}.
     */
    public static Object getUnchecked(Future future) {
        try {
            return zl.b(future);
        } catch (ExecutionException e) {
            // Only ExecutionException is caught; anything else thrown by zl.b propagates
            // unchanged. A null cause goes into f32.
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new c22((Error) cause);
            }
            throw new f32(cause);
        }
    }

    public static void addCallback(p22 future, i22 callback, Executor executor) {

        // Only the callback is checked here; a null future fails at future.b.
        Objects.requireNonNull(callback);
        future.b(new eb0(future, callback, 1), executor);
    }

    /**
     * The four bytes are read big-endian whatever the buffer's byte order is, treated as a signed
     * int, and divided by 2^30. For example, 40 00 00 00 gives 1.0 and C0 00 00 00 gives -1.0.
     * This needs 4 remaining bytes and advances the position by 4.
     */
    public static double readFixed2Dot30(ByteBuffer bb) {
        byte[] buffer = new byte[4];
        bb.get(buffer);
        return (((buffer[0] & 0xFF) << 24)
                | (((buffer[1] & 0xFF) << 16)
                | (((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF))))
                / (double) (1 << 30);
    }

    /**
     * Returns element + 1 for element 0, 1 or 2, and 1 for anything else. For example, 2 gives 3
     * and 5 gives 1.
     */
    public static int lookupOneBased(int element) {
        int[] elements = {1, 2, 3};
        int count = elements.length;
        for (int i = 0; i < count; i++) {
            int value = elements[i];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == element) {
                return value;
            }
        }
        return 1;
    }

    /**
     * The cast keeps only the low 32 bits, and the round trip detects any loss. For example, 2^31
     * casts to -2147483648, which differs from the input, so it throws.
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        if (((long) result) == value) {
            return result;
        }
        throw new IllegalArgumentException(
                i80.g("Out of range: %s", value));
    }

    // Converts seconds counted from 1904-01-01 to a Date.
    public static Date macTimeToDate(long macTimeInSeconds) {
        // The constant is the seconds from 1904 to 1970, 24107 days × 86400. For example, an input
        // of 2082844800 gives the Unix epoch. Multiplying by 1000 converts to milliseconds.
        return new Date((macTimeInSeconds + -2082844800L) * 1000);
    }

    public static final void xorInto(ByteBuffer output,
                                     ByteBuffer x,
                                     ByteBuffer y,
                                     int outputSize) {
        // All three buffers must each have at least outputSize bytes remaining. On failure none is
        // advanced; on success each moves forward by outputSize.
        if (outputSize < 0 || x.remaining() < outputSize ||
                y.remaining() < outputSize || output.remaining() < outputSize) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result " +
                            "in out-of-bond accesses."
            );
        }
        for (int i = 0; i < outputSize; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    /**
     * If the CAS fails but get() then sees null, another thread cleared the value in between, so
     * the loop retries. It returns false only when a non-null value is present.
     */
    public static boolean setIfAbsent(AtomicReference keyRef, Object newKey) {
        while (true) {
            if (keyRef.compareAndSet(null, newKey)) {
                return true;
            }
            if (keyRef.get() != null) {
                return false;
            }
        }
    }

    /**
     * Inputs 0 to 6 map to input + 1, and any other value, negatives included, maps to 0. For
     * example, 6 gives 7 and 7 gives 0.
     */
    public static int plusOneOrZero(int port) {
        switch (port) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * This reads big-endian like readFixed2Dot30 but divides by 2^16. For example, 00 01 80 00 is
     * 98304, which gives 1.5.
     */
    public static double readFixed16Dot16(ByteBuffer bb) {
        byte[] buffer = new byte[4];
        bb.get(buffer);
        return (((buffer[0] & 0xFF) << 24)
                | (((buffer[1] & 0xFF) << 16)
                | (((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF)))) / (double) (1 << 16);
    }


    public static void checkArgumentNotNull(Object value,
                                            String message) {
        // A null value raises IllegalArgumentException with the caller's message, not
        // NullPointerException.
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns false at once for either null, both nulls included, or for unequal lengths.
     */
    public static final boolean constantTimeEquals(byte[] x, byte[] y) {
        if ((x == null) || (y == null) || (x.length != y.length)) {
            return false;
        }
        int result = 0;
        // There is no early exit: every byte pair is visited and any differing bit stays in
        // result. For example, {1,2} against {1,3} leaves result = 1, so the arrays differ.
        for (int i = 0; i < x.length; i++) {
            result |= x[i] ^ y[i];
        }
        return result == 0;
    }


    /**
     * Clamps instead of failing. For example, 3000000000 gives Integer.MAX_VALUE.
     */
    public static int saturatedToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static Executor wrapExecutor(Executor executor, i12 monitor) {
        Objects.requireNonNull(executor);
        // b22.INSTANCE is returned unwrapped, and every other executor is wrapped in r22 together
        // with the monitor.
        if (executor == b22.INSTANCE) {
            return executor;
        }
        return new r22(executor, monitor);
    }

    public static byte[] concatenate(byte[]... data) {
        try {
            int size = 0;
            for (byte[] piece : data) {
                // The check is written as subtraction so that size + length never overflows int. A
                // null piece throws NullPointerException here.
                if (size > Integer.MAX_VALUE - piece.length) {
                    throw new GeneralSecurityException("exceeded size limit");
                }
                size += piece.length;
            }
            byte[] result = new byte[size];
            int pos = 0;
            for (byte[] piece : data) {
                System.arraycopy(piece, 0, result, pos, piece.length);
                pos += piece.length;
            }
            return result;
        } catch (Throwable e) {
            // GeneralSecurityException, which is checked, reaches callers undeclared. For example,
            // pieces of lengths 2 and 3 give a size of 5, with the second piece copied starting at
            // 2.
            throw sneakyThrow(e);
        }
    }

    public static final byte[] xorBytes(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException(
                    "The lengths of x and y should match.");
        }
        return xorRange(x, 0, y, 0, x.length);
    }

    public static long readUnsignedInt(ByteBuffer bb) {
        // getInt follows the buffer's byte order. A negative value gets 2^32 added, so 0xFFFFFFFF,
        // read as -1, becomes 4294967295.
        long r = bb.getInt();
        if (r < 0) {
            r += (1L << 32);
        }
        return r;
    }

    public static final byte[] xorRange(byte[] x, int xOffet, byte[] y,
                                        int yOffset, int length) {
        // This is offset + length > array length, written with subtraction, so a length longer
        // than either array also throws.
        if (((x.length - length) < xOffet) ||
                ((y.length - length) < yOffset)) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result "
                            + "in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[xOffet + i] ^ y[yOffset + i]);
        }
        return result;
    }

    public static long readUnsignedLong(ByteBuffer bb) {
        // The high word is read first. If it is 2^31 or more, the shift gives a negative value and
        // the method throws, after 4 bytes have already been consumed. For example, a high word of
        // 1 and a low word of 2 give 4294967298.
        long r = readUnsignedInt(bb) << 32;
        if (r < 0) {
            throw new RuntimeException(
                    "I don't know how to deal with UInt64! long is not sufficient "
                            + "and I don't want to use BigInt");
        }
        r += readUnsignedInt(bb);
        return r;
    }

    @Override
    public void d(Object task) {
        ft0 dispatcher = (ft0) task;
        // c is set only after b.b(a) returns, so if that call throws, a later call retries it.
        if (!dispatcher.c) {
            dispatcher.b.b(dispatcher.a);
            dispatcher.c = true;
        }
    }

    @Override
    public Object a(JSONObject task) {
        return task;
    }

    @Override
    public JSONObject e(Object task) {
        // Any argument that is not a JSONObject fails here with ClassCastException.
        JSONObject body = (JSONObject) task;
        return body;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // After the null checks, a failed call only prints its stack trace.
        t.printStackTrace();

    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        try {

            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            // On success, logs only when the body is non-null.
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    Log.e("deleted media ", "successfully");
                }
            } else {
                // string() reads the error body through, so it can be read only once here.
                okhttp3.ResponseBody errorBody = response.errorBody();
                String errorText;
                // An absent error body, or one whose text is null, becomes an empty string before
                // parsing. A body that is not valid JSON is logged as plain text. Any other
                // exception is rethrown unchecked.
                if (errorBody == null || (errorText = errorBody.string()) == null) {
                    errorText = "";
                }
                try {
                    DebugLog.logWithJson("", new JSONObject(errorText), "asda");
                } catch (org.json.JSONException e) {
                    Log.e("deleted media ", "error response: " + errorText, e);
                }
            }
        } catch (Throwable e) {
            // This also rethrows the IOException from string() and failures from the parameter
            // checks, undeclared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object zza_2() {
        // Reading this static field loads z6.t0_2 if that has not happened yet. The value returned
        // comes from bc_2.w.
        z6.s0_2 flag = z6.t0_2.b;
        return bc_2.w.zza_5().a();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler sees no checked
        // exception, and erasure makes the cast do nothing. The return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
