/*
 * Hook that the reward managers call from onUserEarnedReward.
 */
package com.vellaria.ad.manager;

public interface RewardEarnedCallback {
    void onRewardEarned();
}
