package com.bravelor.app.tasks;

import builders.CoroutineBuilders;

/**
 * Another name for CoroutineBuilders (kotlinx.coroutines' launch).
 */
public final class TaskLauncher extends CoroutineBuilders {
    private TaskLauncher() {
    }
}
