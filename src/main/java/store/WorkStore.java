/*
 * Serves unrelated roles depending on which constructor built it, reusing the lock and entries
 * fields with different types. Built with no arguments, it is a map from WorkSpecKey to WorkToken,
 * with lock guarding a LinkedHashMap. Built with a TrackedSpannable and a GlyphSpanFactory, it is
 * a glyph callback that adds GlyphSpans to a lazily created spannable, which getResult returns.
 * Built with StackTraceFilters, it shortens traces longer than 1024 elements. Each method casts
 * the fields to its own role's types, so calling it on an instance built for another role throws
 * ClassCastException.
 */
package store;

import android.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;

import checks.ArgChecks;

import collections.CollectionUtils;

import core.WorkSpecKey;

import emoji.GlyphCallback;
import emoji.GlyphMetadata;
import emoji.GlyphSpan;
import emoji.TrackedSpannable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import spans.GlyphSpanFactory;

import app.tasks3.TaskRunnable;

import trace.StackTrimmer;

import work.WorkToken;

public final class WorkStore implements StackTraceFilter, GlyphCallback {
    /**
     * Holds the monitor for the map role, the spannable for the glyph role, or the filter array
     * for the trace role. It is not final because handleEmoji replaces it.
     */
    public Object lock;
    /**
     * Holds the LinkedHashMap, the GlyphSpanFactory or the StackTrimmer, depending on the
     * constructor.
     */
    public final Object entries;

    /**
     * Returns the stored token for id or stores a new one, so repeated calls with an equal key
     * return the same instance. The lookup and the put share one lock, so two threads cannot
     * create two tokens for the same key.
     */
    public WorkToken getOrCreate(WorkSpecKey id) {
        synchronized (lock) {
            LinkedHashMap workSpecById = (LinkedHashMap) this.entries;
            Object obj = workSpecById.get(id);
            if (obj == null) {
                obj = new WorkToken(id);
                workSpecById.put(id, obj);
            }

            return (WorkToken) obj;
        }
    }

    public boolean contains(WorkSpecKey id) {
        synchronized (lock) {
            return ((LinkedHashMap) this.entries).containsKey(id);
        }
    }

    /**
     * Removes and returns every token whose key has the given workSpecId, in the map's insertion
     * order.
     */
    public List<WorkToken> takeByWorkSpecId(String workSpecId) {
        ArgChecks.checkParameter("workSpecId", workSpecId);
        synchronized (lock) {
            LinkedHashMap<WorkSpecKey, WorkToken> workSpecById = (LinkedHashMap) this.entries;
            // Matches are collected first and removed in a second loop, because removing from the
            // map while iterating its entry set would throw ConcurrentModificationException.
            LinkedHashMap<WorkSpecKey, WorkToken> mutableMap = new LinkedHashMap<>();
            for (Map.Entry<WorkSpecKey, WorkToken> entry : workSpecById.entrySet()) {
                if (ArgChecks.areEqual(entry.getKey().workSpecId, workSpecId)) {
                    mutableMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkSpecKey key : mutableMap.keySet()) {
                workSpecById.remove(key);
            }

            List<WorkToken> list = CollectionUtils.toList(mutableMap.values());
            return list;
        }

    }

    public WorkToken remove(WorkSpecKey id) {
        ArgChecks.checkParameter("id", id);
        synchronized (lock) {
            // Returns null when id was not stored.
            WorkToken workSpec = (WorkToken) ((LinkedHashMap) this.entries).remove(id);

            return workSpec;
        }
    }

    public WorkStore(TrackedSpannable spannable, GlyphSpanFactory spanFactory) {
        this.lock = spannable;
        this.entries = spanFactory;
    }

    @Override
    public Object getResult() {
        // Stays null until handleEmoji adds its first span if the constructor was given a null
        // spannable.
        return (TrackedSpannable) this.lock;
    }

    public WorkStore() {
        this.lock = new Object();
        this.entries = new LinkedHashMap();
    }

    public WorkStore(TaskRunnable taskRunnable, AlertDialog alertDialog) {
        this.entries = taskRunnable;
        this.lock = alertDialog;
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, GlyphMetadata metadata) {
        if ((metadata.cacheFlags & 4) > 0) {
            return true;
        }
        // the spannable copy is created lazily on the first span
        if (((TrackedSpannable) this.lock) == null) {
            TrackedSpannable spannable;
            // A Spannable input is wrapped directly; any other text is first copied into a
            // SpannableString so spans can be set on it.
            if (charSequence instanceof Spannable) {
                spannable = new TrackedSpannable((Spannable) charSequence);
            } else {
                spannable = new TrackedSpannable(new SpannableString(charSequence));
            }
            this.lock = spannable;
        }
        ((GlyphSpanFactory) this.entries).getClass();
        GlyphSpan span = new GlyphSpan(metadata);
        ((TrackedSpannable) this.lock).setSpan(span, start, end, 33);

        return true;
    }

    public WorkStore(StackTraceFilter... filters) {
        this.entries = new StackTrimmer(13);
        // The varargs array is stored directly, so a caller that passes its own array shares it
        // with this store.
        this.lock = filters;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
        // A trace of at most 1024 elements is returned unchanged, without running any filter.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = elements;
        int length = ((StackTraceFilter[]) this.lock).length;
        // each filter works on the original trace until a result is short enough
        for (int i = 0; i < length; i++) {
            StackTraceFilter filter = ((StackTraceFilter[]) this.lock)[i];
            // Example: with filters A and B, if A returns 800 elements the loop stops before B. If
            // A returns 2000, B runs on the original trace and its result replaces A's.
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = filter.filterStackTrace(elements);
        }
        // If no filter got the trace under the limit, the last filter's result goes to the
        // StackTrimmer; with no filters, the original trace does.
        return trimmed.length > 1024 ? ((StackTrimmer) this.entries).trim(trimmed) : trimmed;
    }
}
