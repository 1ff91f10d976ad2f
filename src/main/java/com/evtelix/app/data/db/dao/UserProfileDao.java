package com.evtelix.app.data.db.dao;

import com.evtelix.app.data.db.entity.UserProfile;

import stream.DataStream;

import coroutine.ResumeCallback;

public interface UserProfileDao {
   DataStream getUserProfile();

   Object getUserProfileSync(ResumeCallback cont);

   Object insertOrUpdateProfile(UserProfile profile, ResumeCallback cont);

   /**
    * decrementSkipToken takes no count, unlike decrementSkipTokens(n). No bounds on counts are set
    * here.
    */
   Object decrementSkipToken(ResumeCallback cont);

   Object addSkipTokens(int tokens, ResumeCallback cont);

   Object decrementSkipTokens(int n, ResumeCallback cont);

   Object incrementPreventedCount(ResumeCallback cont);

   Object addDetoxSeconds(long seconds, ResumeCallback cont);

   Object updatePremiumStatus(boolean isPremium, ResumeCallback cont);
}
