/*
 * Loads a reward ad from one of two loaders, RewardInterstitialLoader at index 0 and
 * RewardVideoLoader at index 1, chosen by a weighted random draw. The loader not drawn is chained
 * as the next action in descending priority, and the fallback action ends the chain. Each load
 * copies the current callbacks and flags onto a fresh loader, so setters must run before
 * loadRandomAd to take effect.
 */
package com.fentavel.muse.pad.bit.utils.ad.reward;

import shared.module.core.base.common.util.reward.loader.RewardInterstitialLoader;
import shared.module.core.base.common.util.reward.loader.RewardVideoLoader;
import shared.module.core.base.common.util.reward.loader.RewardLoader;

import android.app.Activity;
import android.util.Pair;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class RewardRandomUtil {

    public RewardLoader adLoaderA;
    public RewardLoader adLoaderB;
    public RewardLoader adLoaderC;
    public String primaryAdUnitId;
    public int primaryAdType;
    public String secondaryAdUnitId;
    public int secondaryAdType;
    public Action0 onLoadCallback;
    public Action0 onFailCallback;
    public Activity activity;

    public Action0 onCompleteCallback;
    public Action0 rewardCallback;

    /**
     * Weights and priorities are parallel arrays indexed by loader (0 primary, 1 secondary);
     * priorities needs at least as many entries as weights.
     */
    public int weights[] =
            {60, 40};

    public int priorities[] =
            { 4, 3};

    /**
     * loadOnStart and preloadEnabled default to false and are passed to each loader as it is
     * created.
     */
    public boolean loadOnStart;

    public Action0 fallbackAction;

    public RewardRandomUtil(Activity context,
                            Action0 afterRewardAction,
                            Action0 onLoadCallback,
                            Action0 onFailCallback,
                            String primaryAdUnitId,
                            int primaryAdType,
                            String secondaryAdUnitId,
                            int secondaryAdType
    ) {
        this.primaryAdUnitId = primaryAdUnitId;
        this.primaryAdType = primaryAdType;
        this.secondaryAdUnitId = secondaryAdUnitId;
        this.secondaryAdType = secondaryAdType;

        this.onLoadCallback = onLoadCallback;
        this.onFailCallback = onFailCallback;
        this.activity = context;
        this.onCompleteCallback = afterRewardAction;
    }


    public void destroyLoaders() {
        if (adLoaderC != null) {
            adLoaderC.onDestroy();
        }

        if (adLoaderB != null) {
            adLoaderB.onDestroy();
        }

        if (adLoaderA != null) {
            adLoaderA.onDestroy();
        }
    }


    public void setRewardCallback(Action0 rewardCallback) {
        this.rewardCallback = rewardCallback;
    }


    public boolean preloadEnabled;
    /**
     * Creates a new primary loader on each call and passes loadSecondary as its next action.
     */
    public final void loadPrimaryAd(Action0 loadSecondary) {
        adLoaderA = new RewardInterstitialLoader(activity);

        adLoaderA.setAdUnit(primaryAdUnitId, primaryAdType);

        adLoaderA.setNextAction(loadSecondary);
        adLoaderA.setLoadOnStart(loadOnStart);
        adLoaderA.setRewardCallback(rewardCallback);
        adLoaderA.setPreloadEnabled(preloadEnabled);
        adLoaderA.setOnLoadCallback(onLoadCallback);
        adLoaderA.setOnCompleteCallback(onCompleteCallback);

        adLoaderA.load();
    }

    /**
     * Same setup as the primary loader, but with a video loader and the secondary ad unit.
     */
    public final void loadSecondaryAd(Action0 loadThird) {
        adLoaderB = new RewardVideoLoader(activity);
        adLoaderB.setAdUnit(secondaryAdUnitId, secondaryAdType);
        adLoaderB.setNextAction(loadThird);
        adLoaderB.setLoadOnStart(loadOnStart);
        adLoaderB.setRewardCallback(rewardCallback);
        adLoaderB.setPreloadEnabled(preloadEnabled);
        adLoaderB.setOnLoadCallback(onLoadCallback);
        adLoaderB.setOnCompleteCallback(onCompleteCallback);

        adLoaderB.load();
    }


    // Picks a loader by weight; the others are tried in priority order if it fails.
    public void loadRandomAd() {


        int weightsSum = 0;
        List<Pair<Integer, Integer>> priorityValues = new ArrayList<>();
        // Only loaders with a positive weight enter the fallback list, each paired with its
        // priority.
        for (int i = 0; i < weights.length; i++) {
            int currentWeight = weights[i];
            weightsSum += currentWeight;
            if (currentWeight > 0)
                priorityValues.add(new Pair<Integer, Integer>(i, priorities[i]));
        }

        // With all weights zero, nothing loads and the fallback action is not run.
        if (weightsSum <= 0) {
            return;
        }


        // Sorted by priority, highest first; with the defaults {4, 3} the list is [(0,4), (1,3)].
        Collections.sort(priorityValues, (o1, o2) -> o2.second.compareTo(o1.second));

        // Each call takes the next loader in priority order and passes itself on as that loader's
        // next action, or the fallback when the list is then empty.
        Action0 action = new Action0() {
            @Override
            public void call() {
                Pair<Integer, Integer> got = priorityValues.remove(0);

                if (got.first == 0) {
                    loadPrimaryAd(priorityValues.isEmpty() ? fallbackAction : this);
                } else if (got.first == 1) {
                    loadSecondaryAd(priorityValues.isEmpty() ? fallbackAction : this);
                }

            }
        };


        // Draws a value in [0, weightsSum), and the loop subtracts weights until it goes negative.
        // With {60, 40}, a draw of 72 leaves 12 after index 0 and -28 at index 1, which picks the
        // secondary loader.
        int selection = new Random().nextInt(weightsSum);
        for (int i = 0; i < weights.length; i++) {
            int currentWeight = weights[i];
            if (currentWeight == 0)
                continue;
            selection -= currentWeight;
            if (selection < 0) {

                // The drawn loader is removed so the chain only moves on to the others. After
                // picking index 1, the list holds just (0,4), so when the secondary loader runs
                // its next action, the primary loads with the fallback after it.
                for (Iterator<Pair<Integer, Integer>> iterator = priorityValues.iterator(); iterator.hasNext(); ) {
                    Pair<Integer, Integer> next = iterator.next();
                    if (next.first == i) {
                        iterator.remove();
                    }
                }




                if (i == 0) {
                    loadPrimaryAd(priorityValues.isEmpty() ? fallbackAction : action);
                } else if (i == 1) {
                    loadSecondaryAd(priorityValues.isEmpty() ? fallbackAction : action);
                }

                return;
            }
        }

    }

    /**
     * New weights take effect on the next loadRandomAd call.
     */
    public void setWeights(int[] weights) {
        this.weights = weights;
    }


    public void setLoadOnStart(boolean loadOnStart) {
        this.loadOnStart = loadOnStart;
    }

    public void setFallbackAction(Action0 fallbackAction) {
        this.fallbackAction = fallbackAction;
    }
}
