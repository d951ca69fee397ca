/*
 * A single class that implements several single-method callback interfaces, with a numeric tag
 * fixed at construction and shared constants supplying ready-made instances. Only then() looks at
 * the tag. Tag 1 turns a finished sign-in task into a task holding SignInState.getValue(), and
 * every other tag reduces a task to plain success or failure. onCommand, onChanged, translate and
 * apply behave the same for every instance.
 */
package app.collections;

import app.async.Transformer;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import app.ui.CommandHost;
import app.ui.ResultChannel;
import app.ui.ResultCollector;

import auth.SignInState;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;

import executors.BackgroundExecutors;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import kotlin.NotImplementedError;

import listeners.ConfigListener;

import tasks.PendingResult;
import tasks.TaskFunction;
import tasks.Tasks;

/**
 * Because one instance serves all six interfaces, the same constant can be passed wherever any of
 * these callbacks is expected.
 */
public final class ActionHandler implements
		ImmutableSortedMap.Builder.KeyTranslator, 
		TaskFunction, 
		Transformer,
		ConfigListener, 
		CommandHost.CommandListener, 
		Observer {

	public static final ActionHandler CURSOR_LONG = new ActionHandler(0);
	public static final ActionHandler PROFILE_TASK = new ActionHandler(1);

	public static final ActionHandler NULL_TASK = new ActionHandler(2);
	public static final ActionHandler EXECUTOR_TASK = new ActionHandler(4);

	public static final ActionHandler VOID_TASK = new ActionHandler(5);
	public static final ActionHandler ERROR_TASK = new ActionHandler(6);

	public final int type;

	public ActionHandler(int t) {
		this.type = t;
	}

	/**
	 * Both arguments are cast unchecked, so a caller passing anything other than a ResultCollector
	 * and a ResultChannel.Callback gets a ClassCastException.
	 */
	@Override
	public void onCommand(Object reference, Object value) {
		((ResultCollector) reference).collect((ResultChannel.Callback) value);
	}

	@Override
	public Object then(PendingResult task) {
		// Tag 1 (PROFILE_TASK) keeps the payload. Every other tag, including 0, 2, 4, 5 and 6,
		// turns success into a completed null result and failure into a failed task carrying the
		// same exception.
		switch (type) {
			case 1:
				return task.isSuccessful() ? Tasks.forResult(((SignInState) task.getResult()).getValue())
						: Tasks.forException(task.getException());
			default:
				Executor executor = BackgroundExecutors.EXECUTOR;

				if (task.isSuccessful()) {
					return Tasks.forResult(null);
				} else {
					return Tasks.forException(task.getException());
				}
		}
	}

	@Override
	public void onChanged(final Object show) {
		Boolean show1 = (Boolean) show;
		int error = SignupFragment.initMarker;
		// A null value fails this Kotlin null check with an exception before the branch below is
		// reached.
		Intrinsics.checkNotNullExpressionValue(show1, "show");

		// A true value always throws NotImplementedError. A false value returns without doing
		// anything.
		if (show1) {
			String message = "Navigate to subscription page";
			throw new NotImplementedError("An operation is not implemented: " + message);
		}
	}

	@Override
	public Object translate(Object key) {
		return key;
	}

	@Override
	public Object apply(Object object) {
		// Reads column 0 of the current row as a long, so the caller must have moved the cursor
		// onto a row first.
		Cursor cursor = (Cursor) object;
		return cursor.getLong(0);
	}
}
