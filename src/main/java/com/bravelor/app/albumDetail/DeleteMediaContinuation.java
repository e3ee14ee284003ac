/*
 * Coroutine step that deleteMediaRemote launches on GlobalScope with the list being deleted and
 * the activity. create and invoke each build a fresh copy that carries the scope they were given,
 * and invokeSuspend uses that stored scope to launch DeleteMediaWorkEnqueuer, which does the
 * per-item work. The body never suspends, so invoke finishes it within one call.
 */
package com.bravelor.app.albumDetail;

import builders.CoroutineBuilders;

import com.bravelor.app.data.beans.MediaData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

import app.media2.ResultUtils;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$deleteMediaItems$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsActivity albumActivity;
    // Set only by create and invoke; an instance built directly by the constructor keeps null here
    // until one of them makes a copy.
    public Object scope;
    public final ArrayList<MediaData> mediaList;

    public DeleteMediaContinuation(final ArrayList<MediaData> arrayList, final AlbumDetailsActivity albumDetailsActivity, final Continuation<? super DeleteMediaContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.mediaList = arrayList;
        this.albumActivity = albumDetailsActivity;
    }

    @Override
    public final Continuation<Unit> create(final Object scope, final Continuation<?> continuation) {
        final DeleteMediaContinuation coroutine = new DeleteMediaContinuation(this.mediaList, this.albumActivity, (Continuation) continuation);
        coroutine.scope = scope;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        final DeleteMediaContinuation coroutine = new DeleteMediaContinuation(this.mediaList, this.albumActivity, continuation);
        coroutine.scope = coroutineScope;
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwOnFailure(o);
        // Relies on scope having been set by create or invoke; the list and activity pass on
        // unchanged.
        CoroutineBuilders.launchInScope((CoroutineScope) this.scope, new DeleteMediaWorkEnqueuer(this.mediaList, this.albumActivity, null));
        return Unit.INSTANCE;
    }
}
