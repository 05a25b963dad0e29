/*
 * Keeps a single shared list of collected views and tells registered listeners which views appear
 * or disappear between frames. Adding a listener posts an AddTask that registers the observer with
 * FrameDispatcher on a background thread. Removing the last listener posts a RemoveTask. Each
 * onFrame call compares ViewCollector's current views with the known list. A new listener first
 * gets every known view replayed on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewVisibilityTracker {
	public static ViewVisibilityTracker instance;
	public ArrayList<View> views = new ArrayList<>();
	public ArrayList<ViewListener> listeners = new ArrayList<>();
	/**
	 * Used only inside onFrame. It is filled with the known views, and each view still present is
	 * then removed from it, so whatever is left has disappeared.
	 */
	public ArrayList<View> previousViews = new ArrayList<>();
	public AdapterCallback observer;

	/**
	 * When the list becomes empty, the observer is detached on a background thread. Removing an
	 * absent listener from an already empty list posts that task again.
	 */
	public final void removeListener(ViewListener viewListener) {
		synchronized (this) {
			this.listeners.remove(viewListener);
			if (this.listeners.size() == 0) {
				Scheduler.runOnBackgroundThread(new FrameDispatcher.RemoveTask(FrameDispatcher.getInstance(), this.observer));
			}
		}
	}

	public final void addListener(final ViewListener listener) {
		synchronized (this) {
			this.listeners.add(listener);
		}
		FrameDispatcher dispatcher = FrameDispatcher.getInstance();
		AdapterCallback frameCallback = this.observer;
		// This is posted on every call, even when earlier listeners already caused the observer to
		// be added.
		Scheduler.runOnBackgroundThread(new FrameDispatcher.AddTask(dispatcher, frameCallback));
		final ViewVisibilityTracker tracker = this;
		// Only the new listener is told about the views already known.
		Scheduler.runOnMainThread(new BaseTask() {
			@Override
			public final void execute() {
				Iterator<View> iterator = tracker.views.iterator();

				while (iterator.hasNext()) {
					View view = iterator.next();
					listener.onViewAdded(view);
				}

			}
		});
	}

	public static synchronized ViewVisibilityTracker getInstance() {
		if (instance == null) {
			instance = new ViewVisibilityTracker();
		}

		return instance;
	}

	private ViewVisibilityTracker() {
		final ViewVisibilityTracker tracker = this;
		this.observer = new AdapterCallback() {
			// 对比当前收集到的视图与已知视图，通知监听器新增和移除的视图
			@Override
			public final void onFrame() {
				List<View> currentViews = ViewCollector.collectViews();
				tracker.previousViews.clear();
				tracker.previousViews.addAll(tracker.views);
				int index = 0;

				// Example: known [A,B] and collected [B,C]. B is dropped from previousViews, and C
				// is added and reported as added. A is left over and reported as removed.
				while (true) {
					if (index >= currentViews.size()) {
						for (index = 0; index < tracker.previousViews.size(); ++index) {
							View removedView = tracker.previousViews.get(index);
							tracker.views.remove(removedView);
							// Listeners are iterated under the tracker lock, the same lock
							// addListener and removeListener take to change the list.
							synchronized (tracker) {
								Iterator<ViewListener> iterator = tracker.listeners.iterator();

								while (iterator.hasNext()) {
									ViewListener listener = iterator.next();
									listener.onViewRemoved(removedView);
								}
							}
						}

						tracker.previousViews.clear();
						break;
					}

					View view = currentViews.get(index);
					tracker.previousViews.remove(view);
					if (tracker.views.contains(view) == false) {
						tracker.views.add(view);
						synchronized (tracker) {
							Iterator<ViewListener> iterator = tracker.listeners.iterator();

							while (iterator.hasNext()) {
								ViewListener listener = iterator.next();
								listener.onViewAdded(view);
							}
						}
					}

					++index;
				}
			}
		};
	}
}
