package com.zentarel.manager.backup.merger.domain.repository;

import com.zentarel.manager.backup.merger.domain.model.QuickDial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h;

public interface QuickDialRepository {


    /**
     * Flow that emits the stored quick dials.
     */
    h getAllQuickDials();

    Object upsertQuickDial(QuickDial quickDial, Continuation<? super Unit> continuation);

    /**
     * Looks up by int id, the same key that removeQuickDial takes.
     */
    Object getQuickDialFromId(int id, Continuation<? super QuickDial> continuation);

    Object removeQuickDial(int id, Continuation<? super Unit> continuation);

}
