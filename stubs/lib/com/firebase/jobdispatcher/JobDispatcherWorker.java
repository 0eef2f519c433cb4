/*
 * Part of the FirebaseJobDispatcher stand-in (see FirebaseJobDispatcher): the WorkManager worker
 * that starts a job's service with the job's tag and extras when the job comes due.
 */
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;

public class JobDispatcherWorker extends Worker {

    private static final String KEY_SERVICE = "com.firebase.jobdispatcher.SERVICE";

    public JobDispatcherWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    static Data inputData(Job job) {
        Map<String, Object> values = new HashMap<>();
        for (String key : job.extras.keySet()) {
            values.put(key, job.extras.get(key));
        }
        values.put(KEY_SERVICE, job.service.getName());
        values.put(JobService.EXTRA_TAG, job.tag);
        return new Data.Builder().putAll(values).build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> entry : getInputData().getKeyValueMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                extras.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                extras.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value != null) {
                extras.putString(entry.getKey(), value.toString());
            }
        }
        String service = extras.getString(KEY_SERVICE);
        extras.remove(KEY_SERVICE);
        getApplicationContext().startService(new Intent()
                .setClassName(getApplicationContext(), service)
                .putExtras(extras));
        return Result.success();
    }
}
