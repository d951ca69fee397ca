/*
 * Implements ConfigApi by turning each call into a task on the shared RemoteExecutor's executor.
 * Write calls queue their task and return at once. Read calls pass a ResultHolder to the task and
 * block on it with a per-call timeout, falling back to a default when no value arrives.
 * getLongValue also advances the executor's shared counter when it falls back.
 */
package app.remote;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import remotetasks.BundleTask;
import remotetasks.CountTask;
import remotetasks.EventTask;
import remotetasks.KeyTask;
import remotetasks.PropertiesTask;
import remotetasks.QueryTask;
import remotetasks.RemoteExecutor;
import remotetasks.ResultHolder;

import remoteapi.ConfigApi;

public final class ConfigClient implements ConfigApi {

    public final RemoteExecutor handler;

    public ConfigClient(RemoteExecutor handler) {
        this.handler = handler;
    }

    @Override
    public final void logEvent(String source, String eventName, Bundle parameters) {
        RemoteExecutor remote = handler;
        // The task is queued, so the event is handled later on the executor and the caller gets no
        // result.
        EventTask task = new EventTask(remote, source, eventName, parameters);
        remote.executor.execute(task);
    }

    @Override
    public final void setDefaultParams(Bundle bundle) {
        RemoteExecutor remote = handler;
        BundleTask task = new BundleTask(remote, bundle);
        remote.executor.execute(task);
    }

    @Override
    public final List<Bundle> getEvents(String source, String filter) {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        EventTask task = new EventTask(remote, source, filter, holder);
        remote.executor.execute(task);
        // Waits with a bound of 5000 for the task's bundle; an absent value becomes an empty list
        // rather than null.
        List<Bundle> events = ResultHolder.readValue(holder.getBundle(5000L), List.class);
        return events == null ? Collections.emptyList() : events;
    }

    @Override
    public final long getLongValue() {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        // Each query getter passes a different selector, from 0 to 4, that tells QueryTask which
        // value to fetch.
        QueryTask task = new QueryTask(remote, holder, 2);
        remote.executor.execute(task);
        Long value = ResultHolder.readValue(holder.getBundle(500L), Long.class);
        // Without a value, returns a random long seeded from nanoTime XOR currentTimeMillis, plus
        // the incremented counter. For example, with counter 0 the first fallback adds 1; the sum
        // may wrap past Long.MAX_VALUE.
        return value == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++remote.counter
                : value.longValue();
    }

    @Override
    public final int getIntValue(String flag) {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        CountTask task = new CountTask(remote, flag, holder);
        remote.executor.execute(task);
        Integer value = ResultHolder.readValue(holder.getBundle(10000L), Integer.class);
        // Uses the longest bound here, 10000, and falls back to 25 when no Integer arrives.
        return value == null ? 25 : value.intValue();
    }

    @Override
    public final void removeKey(String key) {
        RemoteExecutor remote = handler;
        // removeKey and clearKey queue the same task type and differ only in the mode argument, 0
        // or 1.
        KeyTask task = new KeyTask(remote, key, 0);
        remote.executor.execute(task);
    }

    @Override
    public final void clearKey(String key) {
        RemoteExecutor remote = handler;
        KeyTask task = new KeyTask(remote, key, 1);
        remote.executor.execute(task);
    }

    @Override
    public final String getToken() {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        QueryTask task = new QueryTask(remote, holder, 1);
        remote.executor.execute(task);
        // Uses the shortest bound, 50; whatever getString returns is passed through with no
        // fallback.
        return holder.getString(50L);
    }

    @Override
    public final void logEventDirect(String source, String eventName, Bundle parameters) {
        // Hands the event straight to the executor object instead of building a task here.
        handler.submitEvent(source, eventName, parameters);
    }

    @Override
    public final Map<String, Object> getUserProperties(String key, String category, boolean safeMode) {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        PropertiesTask task = new PropertiesTask(remote, key, category, safeMode, holder);
        remote.executor.execute(task);
        Bundle result = holder.getBundle(5000L);
        // A null or empty bundle yields an empty map.
        if (result == null || result.size() == 0) return Collections.emptyMap();

        Map<String, Object> map = new HashMap<>(result.size());

        for (String key1 : result.keySet()) {
            Object value = result.get(key1);
            // Only Double, Long and String values are copied; any other type, such as Integer or a
            // nested bundle, is dropped.
            if (value instanceof Double || value instanceof Long || value instanceof String)
                map.put(key1, value);
        }

        return map;
    }

    @Override
    public final String getAppInstanceId() {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        QueryTask task = new QueryTask(remote, holder, 4);
        remote.executor.execute(task);
        return holder.getString(500L);
    }

    @Override
    public final String getInstanceId() {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        QueryTask task = new QueryTask(remote, holder, 3);
        remote.executor.execute(task);
        return holder.getString(500L);
    }

    @Override
    public final String getAppId() {
        RemoteExecutor remote = handler;
        ResultHolder holder = new ResultHolder();
        QueryTask task = new QueryTask(remote, holder, 0);
        remote.executor.execute(task);
        return holder.getString(500L);
    }
}
