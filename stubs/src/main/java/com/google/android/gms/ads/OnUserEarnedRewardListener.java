// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (not served: play-services-ads 19.0.1 has none).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem rewardItem);
}
