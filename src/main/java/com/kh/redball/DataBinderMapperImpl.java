package com.kh.redball;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.kh.redball.databinding.PopCallItemBindingImpl;
import com.kh.redball.databinding.ActivitySearchResultBindingImpl;
import com.kh.redball.databinding.ActivitySearchBindingImpl;
import com.kh.redball.databinding.FragmentCachePlanBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailBaseinfoBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailMatchItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem2BindingImpl;
import com.kh.redball.databinding.FragmentLineUpListItemItemBindingImpl;
import com.kh.redball.databinding.FragmentCacheExpertBindingImpl;
import com.kh.redball.databinding.ScoreCollectionTeamMatchBindingImpl;
import com.kh.redball.databinding.TeamCollectionItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefItemBasketballBindingImpl;
import com.kh.redball.databinding.PlayerRankingRightBindingImpl;
import com.kh.redball.databinding.ViewTeamRecentMatchRowBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailJqfbBindingImpl;
import com.kh.redball.databinding.ActivitySplashBindingImpl;
import com.kh.redball.databinding.TeamRankingLeftBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem3BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem4BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailMatchItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailBaseinfoFootballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlanBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerRankingBasketballBindingImpl;
import com.kh.redball.databinding.ScoreFilterItemLetterBasketballBindingImpl;
import com.kh.redball.databinding.ScoreFilterItemLetterBindingImpl;
import com.kh.redball.databinding.ScoreFilterItemBasketballBindingImpl;
import com.kh.redball.databinding.ScoreFilterItemBindingImpl;
import com.kh.redball.databinding.FragmentMainBindingImpl;
import com.kh.redball.databinding.ActivityAboutUsBindingImpl;
import com.kh.redball.databinding.ActivitySettingBindingImpl;
import com.kh.redball.databinding.ActivitySignBindingImpl;
import com.kh.redball.databinding.FragmentLiveBindingImpl;
import com.kh.redball.databinding.FragmentLiveLiveingItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBindingImpl;
import com.kh.redball.databinding.FragmentCouponExpiredItemBindingImpl;
import com.kh.redball.databinding.FragmentCouponExpiredBindingImpl;
import com.kh.redball.databinding.ActivityAccountSafeBindingImpl;
import com.kh.redball.databinding.ActivityAllExpertBindingImpl;
import com.kh.redball.databinding.ActivityAllFanClubsBindingImpl;
import com.kh.redball.databinding.ActivityBallTeamDetailBindingImpl;
import com.kh.redball.databinding.ActivityBindPhoneBindingImpl;
import com.kh.redball.databinding.ActivityBuyHistoryBindingImpl;
import com.kh.redball.databinding.ActivityCachePlanBindingImpl;
import com.kh.redball.databinding.ActivityChangePhoneBindingImpl;
import com.kh.redball.databinding.ActivityChangePhoneSecondBindingImpl;
import com.kh.redball.databinding.ActivityChangePwdBindingImpl;
import com.kh.redball.databinding.ActivityChooseVoiceBindingImpl;
import com.kh.redball.databinding.ActivityChooseVoiceItemBindingImpl;
import com.kh.redball.databinding.ActivityCouponBindingImpl;
import com.kh.redball.databinding.ActivityExpertHomeBindingImpl;
import com.kh.redball.databinding.ActivityExpertNewsDetailBindingImpl;
import com.kh.redball.databinding.ActivityFeedbackBindingImpl;
import com.kh.redball.databinding.ActivityFeedbackItemBindingImpl;
import com.kh.redball.databinding.ActivityFootballTeamDetailBindingImpl;
import com.kh.redball.databinding.ActivityForgetPasswordBindingImpl;
import com.kh.redball.databinding.ActivityFreePlanBindingImpl;
import com.kh.redball.databinding.ActivityHelpCenterBindingImpl;
import com.kh.redball.databinding.ActivityHotMatchBindingImpl;
import com.kh.redball.databinding.ActivityHotMatchItemBindingImpl;
import com.kh.redball.databinding.ActivityIndexNumberDetailBindingImpl;
import com.kh.redball.databinding.ActivityInviteBindingImpl;
import com.kh.redball.databinding.ActivityInviteHistoryItemBindingImpl;
import com.kh.redball.databinding.ActivityJoinFansGroupBindingImpl;
import com.kh.redball.databinding.ActivityLiveBindingImpl;
import com.kh.redball.databinding.ActivityLiveCpsBindingImpl;
import com.kh.redball.databinding.ActivityLiveLandscapeBindingImpl;
import com.kh.redball.databinding.ActivityLivePkDebugBindingImpl;
import com.kh.redball.databinding.ActivityLiveSearchBindingImpl;
import com.kh.redball.databinding.ActivityLoginBindingImpl;
import com.kh.redball.databinding.ActivityMainBindingImpl;
import com.kh.redball.databinding.ActivityMatchDetailBasketballBindingImpl;
import com.kh.redball.databinding.ActivityMatchDetailBindingImpl;
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBindingImpl;
import com.kh.redball.databinding.ActivityMatchLiveDetailBindingImpl;
import com.kh.redball.databinding.ActivityMatchSettingBindingImpl;
import com.kh.redball.databinding.ActivityMemberCenterBindingImpl;
import com.kh.redball.databinding.ActivityMissBackPlanBindingImpl;
import com.kh.redball.databinding.ActivityMyFansGroupBindingImpl;
import com.kh.redball.databinding.ActivityMyFollowBindingImpl;
import com.kh.redball.databinding.ActivityMyHomePageBindingImpl;
import com.kh.redball.databinding.ActivityNotifyBindingImpl;
import com.kh.redball.databinding.ActivityNotifyItemBindingImpl;
import com.kh.redball.databinding.ActivityPlanDetailBindingImpl;
import com.kh.redball.databinding.ActivityPlanDetailGameItemBindingImpl;
import com.kh.redball.databinding.ActivityPushSettingBindingImpl;
import com.kh.redball.databinding.ActivityQuickPayRechargeBindingImpl;
import com.kh.redball.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.kh.redball.databinding.ActivityRechargeAgainBindingImpl;
import com.kh.redball.databinding.ActivityRechargeBindingImpl;
import com.kh.redball.databinding.ActivityRechargeHistoryBindingImpl;
import com.kh.redball.databinding.ActivityRechargeHistoryItemBindingImpl;
import com.kh.redball.databinding.ActivityRechargeItemBindingImpl;
import com.kh.redball.databinding.ActivityRechargePayHistoryBindingImpl;
import com.kh.redball.databinding.ActivityRechargePayItemBindingImpl;
import com.kh.redball.databinding.ActivityRechargePayWayItemBindingImpl;
import com.kh.redball.databinding.ActivityScoreFilterBasketballBindingImpl;
import com.kh.redball.databinding.ActivityScoreFilterBindingImpl;
import com.kh.redball.databinding.ActivityScoreSearchBindingImpl;
import com.kh.redball.databinding.ActivityScoreSearchImportantBindingImpl;
import com.kh.redball.databinding.ActivityScoreSearchItemBindingImpl;
import com.kh.redball.databinding.ActivityScoreSearchResultBindingImpl;
import com.kh.redball.databinding.ActivityScoreSearchResultItemBindingImpl;
import com.kh.redball.databinding.ActivitySetPwdBindingImpl;
import com.kh.redball.databinding.ActivitySystemNotifyBindingImpl;
import com.kh.redball.databinding.ActivitySystemNotifyItemBindingImpl;
import com.kh.redball.databinding.ActivityTransferBindingImpl;
import com.kh.redball.databinding.ActivityUserInfoBindingImpl;
import com.kh.redball.databinding.ActivityUserLevelBindingImpl;
import com.kh.redball.databinding.ActivityUserLevelItemBindingImpl;
import com.kh.redball.databinding.ActivityVipPlanBindingImpl;
import com.kh.redball.databinding.ActivityWebDataBindingImpl;
import com.kh.redball.databinding.ActivityWebviewBindingImpl;
import com.kh.redball.databinding.BestScopeItemBindingImpl;
import com.kh.redball.databinding.DatabaseMatchHotItemBindingImpl;
import com.kh.redball.databinding.DatabaseMatchItemBindingImpl;
import com.kh.redball.databinding.FragmentAllShopcarBindingImpl;
import com.kh.redball.databinding.FragmentBasketballMatchItemBindingImpl;
import com.kh.redball.databinding.FragmentBestBindingImpl;
import com.kh.redball.databinding.FragmentBuyHistoryPlanBindingImpl;
import com.kh.redball.databinding.FragmentBuyHistoryPlanItemBindingImpl;
import com.kh.redball.databinding.FragmentBuyHistoryVipBindingImpl;
import com.kh.redball.databinding.FragmentCouponUsedBindingImpl;
import com.kh.redball.databinding.FragmentCouponUsedItemBindingImpl;
import com.kh.redball.databinding.FragmentCouponWaitUseBindingImpl;
import com.kh.redball.databinding.FragmentCouponWaitUseItemBindingImpl;
import com.kh.redball.databinding.FragmentDataBindingImpl;
import com.kh.redball.databinding.FragmentDataQdzlItemBindingImpl;
import com.kh.redball.databinding.FragmentDataRfItemBindingImpl;
import com.kh.redball.databinding.FragmentDataSfcItemBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseBasketball2BindingImpl;
import com.kh.redball.databinding.FragmentDatabaseBasketballBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseBasketballInnerBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseFootball2BindingImpl;
import com.kh.redball.databinding.FragmentDatabaseFootballBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseFootballInnerBindingImpl;
import com.kh.redball.databinding.FragmentDatabaseFootballItemBindingImpl;
import com.kh.redball.databinding.FragmentExpertFreeBindingImpl;
import com.kh.redball.databinding.FragmentExpertNewsBindingImpl;
import com.kh.redball.databinding.FragmentExpertNewsItemBindingImpl;
import com.kh.redball.databinding.FragmentExpertPlanBindingImpl;
import com.kh.redball.databinding.FragmentExpertPlanItemBindingImpl;
import com.kh.redball.databinding.FragmentExpertVipBindingImpl;
import com.kh.redball.databinding.FragmentFaqBindingImpl;
import com.kh.redball.databinding.FragmentFaqItemBindingImpl;
import com.kh.redball.databinding.FragmentFootballTeamDetailMatchBindingImpl;
import com.kh.redball.databinding.FragmentFootballTeamDetailMatchItemBindingImpl;
import com.kh.redball.databinding.FragmentFootballTeamDetailPlayerRankingBindingImpl;
import com.kh.redball.databinding.FragmentIntegralListBindingImpl;
import com.kh.redball.databinding.FragmentIntegralListItemBindingImpl;
import com.kh.redball.databinding.FragmentIntegralListItemItemBindingImpl;
import com.kh.redball.databinding.FragmentLineUpBasketballBindingImpl;
import com.kh.redball.databinding.FragmentLineUpBindingImpl;
import com.kh.redball.databinding.FragmentLineUpListItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentLineUpListItemBindingImpl;
import com.kh.redball.databinding.FragmentLineUpListItemItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentLiveShopcarBindingImpl;
import com.kh.redball.databinding.FragmentMainExpertBindingImpl;
import com.kh.redball.databinding.FragmentMainExpertListItemBindingImpl;
import com.kh.redball.databinding.FragmentMainHotMatchBindingImpl;
import com.kh.redball.databinding.FragmentMainHotMatchListItemBindingImpl;
import com.kh.redball.databinding.FragmentMainHotMatchListViewBindingImpl;
import com.kh.redball.databinding.FragmentMainHotexpertListItemBindingImpl;
import com.kh.redball.databinding.FragmentMainRecommendPlanBindingImpl;
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBindingImpl;
import com.kh.redball.databinding.FragmentMainRecommendPlanItemRecommendBindingImpl;
import com.kh.redball.databinding.FragmentManualBindingImpl;
import com.kh.redball.databinding.FragmentManualItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailBestBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailLiveBasketballItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailLiveItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailMatchBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailMatchBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlanBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball1BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball2BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball3BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball4BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem1BindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailPlayerRankingBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailStandingBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailStandingBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailTalkItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailTeamRankingBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchDetailTeamRankingBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCompareJfpmBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCompareJqscBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCompareLsjfBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballDetailItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballGjItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailCountBasketballItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataCompareBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtBasketballCountBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailNearMatchItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailRankingBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailSfcBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnItemBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataNearFightBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataOutBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDataOutBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailDetailBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailIndexNumberBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailIndexNumberBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationOneBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationThreeBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailInformationTwoBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailLineUpBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailLiveBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailLiveBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailPlanBindingImpl;
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBindingImpl;
import com.kh.redball.databinding.FragmentMatchSettingBasketballBindingImpl;
import com.kh.redball.databinding.FragmentMatchSettingFootballBindingImpl;
import com.kh.redball.databinding.FragmentMineBindingImpl;
import com.kh.redball.databinding.FragmentMineMenuBindingImpl;
import com.kh.redball.databinding.FragmentMineTopMenuBindingImpl;
import com.kh.redball.databinding.FragmentMineTopStatusBindingImpl;
import com.kh.redball.databinding.FragmentMissBackPlanBindingImpl;
import com.kh.redball.databinding.FragmentMissBackPlanExpertBindingImpl;
import com.kh.redball.databinding.FragmentMissBackPlanItemBindingImpl;
import com.kh.redball.databinding.FragmentScoreBindingImpl;
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamBindingImpl;
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamMatchBindingImpl;
import com.kh.redball.databinding.FragmentScoreCollectionBallTeamPlanBindingImpl;
import com.kh.redball.databinding.FragmentScoreCollectionBindingImpl;
import com.kh.redball.databinding.FragmentScoreCollectionMatchBindingImpl;
import com.kh.redball.databinding.FragmentScoreLetterBasketballBindingImpl;
import com.kh.redball.databinding.FragmentScoreLetterBindingImpl;
import com.kh.redball.databinding.FragmentScoreListBasketballBindingImpl;
import com.kh.redball.databinding.FragmentScoreListBindingImpl;
import com.kh.redball.databinding.FragmentScoreListItem2BasketballBindingImpl;
import com.kh.redball.databinding.FragmentScoreListItem2BindingImpl;
import com.kh.redball.databinding.FragmentScoreNoLetterBasketballBindingImpl;
import com.kh.redball.databinding.FragmentScoreNoLetterBindingImpl;
import com.kh.redball.databinding.FragmentSearchExpertResultBindingImpl;
import com.kh.redball.databinding.FragmentSearchExpertResultItemBindingImpl;
import com.kh.redball.databinding.FragmentSearchPlanResultBindingImpl;
import com.kh.redball.databinding.FragmentTeamBaseInfoBasketballBindingImpl;
import com.kh.redball.databinding.FragmentTeamBaseInfoBindingImpl;
import com.kh.redball.databinding.FragmentTeamBaseInfoGloryItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentTeamBaseInfoGloryItemBindingImpl;
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBasketballBindingImpl;
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBindingImpl;
import com.kh.redball.databinding.FragmentTeamDetailMatchItemItemBindingImpl;
import com.kh.redball.databinding.FragmentTeamMatchItemBasketballV2BindingImpl;
import com.kh.redball.databinding.FragmentTeamMatchItemFootballBindingImpl;
import com.kh.redball.databinding.FragmentTeamMatchMasketballListBindingImpl;
import com.kh.redball.databinding.FragmentTransferInBindingImpl;
import com.kh.redball.databinding.FragmentTransferOutBindingImpl;
import com.kh.redball.databinding.FragmentTypeShopcarBindingImpl;
import com.kh.redball.databinding.ItemBestMatch2BindingImpl;
import com.kh.redball.databinding.ItemBestMatchBindingImpl;
import com.kh.redball.databinding.ItemCalenderBindingImpl;
import com.kh.redball.databinding.ItemExpertFreeAdBindingImpl;
import com.kh.redball.databinding.ItemExpertGroupBindingImpl;
import com.kh.redball.databinding.ItemFansGroupBindingImpl;
import com.kh.redball.databinding.ItemInHouseBindingImpl;
import com.kh.redball.databinding.ItemIndexNumberBindingImpl;
import com.kh.redball.databinding.ItemIndexNumberDetailBindingImpl;
import com.kh.redball.databinding.ItemInformationBindingImpl;
import com.kh.redball.databinding.ItemLineUpBindingImpl;
import com.kh.redball.databinding.ItemLiveSettingBindingImpl;
import com.kh.redball.databinding.ItemMemberPackageBindingImpl;
import com.kh.redball.databinding.ItemNearMatchjBindingImpl;
import com.kh.redball.databinding.ItemOnlineViewerBindingImpl;
import com.kh.redball.databinding.ItemRecommendPlanBindingImpl;
import com.kh.redball.databinding.ItemSendGift2BindingImpl;
import com.kh.redball.databinding.ItemSendGiftBindingImpl;
import com.kh.redball.databinding.ItemShopCarAllBindingImpl;
import com.kh.redball.databinding.ItemShopCarBindingImpl;
import com.kh.redball.databinding.ItemTalkBindingImpl;
import com.kh.redball.databinding.LiveGiftListItemBindingImpl;
import com.kh.redball.databinding.LiveGiftListItemBindingLandImpl;
import com.kh.redball.databinding.LiveGiftPageContainerBindingImpl;
import com.kh.redball.databinding.MatchStatisticsItemBindingImpl;
import com.kh.redball.databinding.PlayerBestScopeItemBindingImpl;
import com.kh.redball.databinding.PlayerRankingLeftBindingImpl;
import com.kh.redball.databinding.PlayerRankingLeftNewBindingImpl;
import com.kh.redball.databinding.PlayerRankingLeftStringPairBindingImpl;
import com.kh.redball.databinding.PlayerRankingRightBasketballBindingImpl;
import com.kh.redball.databinding.PopCouponWaitUseItemBindingImpl;
import com.kh.redball.databinding.PopFragmentHomeRecommendPlanItemBindingImpl;
import com.kh.redball.databinding.PopInballBindingImpl;
import com.kh.redball.databinding.PopLiveExpertBindingImpl;
import com.kh.redball.databinding.PopPrivacyBindingImpl;
import com.kh.redball.databinding.PopRewradItemBindingImpl;
import com.kh.redball.databinding.PopVisitorBindingImpl;
import com.kh.redball.databinding.ScoreFilterItemLetterItemBindingImpl;
import com.kh.redball.databinding.StandingItemOutBasketballBindingImpl;
import com.kh.redball.databinding.StandingItemOutBindingImpl;
import com.kh.redball.databinding.StandingItemOutItemBasketballBindingImpl;
import com.kh.redball.databinding.StandingItemOutItemBindingImpl;
import com.kh.redball.databinding.TeamRankingRightNewBindingImpl;
import com.kh.redball.databinding.TeamStatsRightBindingImpl;
import com.kh.redball.databinding.ViewChatBadgesBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, after checking the root tag that
 * the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYALLEXPERT = 3;

  private static final int LAYOUT_ACTIVITYALLFANCLUBS = 4;

  private static final int LAYOUT_ACTIVITYBALLTEAMDETAIL = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYBUYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCACHEPLAN = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESECOND = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEVOICE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEVOICEITEM = 13;

  private static final int LAYOUT_ACTIVITYCOUPON = 14;

  private static final int LAYOUT_ACTIVITYEXPERTHOME = 15;

  private static final int LAYOUT_ACTIVITYEXPERTNEWSDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACKITEM = 18;

  private static final int LAYOUT_ACTIVITYFOOTBALLTEAMDETAIL = 19;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYFREEPLAN = 21;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 22;

  private static final int LAYOUT_ACTIVITYHOTMATCH = 23;

  private static final int LAYOUT_ACTIVITYHOTMATCHITEM = 24;

  private static final int LAYOUT_ACTIVITYINDEXNUMBERDETAIL = 25;

  private static final int LAYOUT_ACTIVITYINVITE = 26;

  private static final int LAYOUT_ACTIVITYINVITEHISTORYITEM = 27;

  private static final int LAYOUT_ACTIVITYJOINFANSGROUP = 28;

  private static final int LAYOUT_ACTIVITYLIVE = 29;

  private static final int LAYOUT_ACTIVITYLIVECPS = 30;

  private static final int LAYOUT_ACTIVITYLIVELANDSCAPE = 31;

  private static final int LAYOUT_ACTIVITYLIVEPKDEBUG = 32;

  private static final int LAYOUT_ACTIVITYLIVESEARCH = 33;

  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 36;

  private static final int LAYOUT_ACTIVITYMATCHDETAILBASKETBALL = 37;

  private static final int LAYOUT_ACTIVITYMATCHLIVEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYMATCHLIVEDETAILBASKETBALL = 39;

  private static final int LAYOUT_ACTIVITYMATCHSETTING = 40;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 41;

  private static final int LAYOUT_ACTIVITYMISSBACKPLAN = 42;

  private static final int LAYOUT_ACTIVITYMYFANSGROUP = 43;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 44;

  private static final int LAYOUT_ACTIVITYMYHOMEPAGE = 45;

  private static final int LAYOUT_ACTIVITYNOTIFY = 46;

  private static final int LAYOUT_ACTIVITYNOTIFYITEM = 47;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 48;

  private static final int LAYOUT_ACTIVITYPLANDETAILGAMEITEM = 49;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 50;

  private static final int LAYOUT_ACTIVITYQUICKPAYRECHARGE = 51;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 52;

  private static final int LAYOUT_ACTIVITYRECHARGE = 53;

  private static final int LAYOUT_ACTIVITYRECHARGEAGAIN = 54;

  private static final int LAYOUT_ACTIVITYRECHARGEHISTORY = 55;

  private static final int LAYOUT_ACTIVITYRECHARGEHISTORYITEM = 56;

  private static final int LAYOUT_ACTIVITYRECHARGEITEM = 57;

  private static final int LAYOUT_ACTIVITYRECHARGEPAYHISTORY = 58;

  private static final int LAYOUT_ACTIVITYRECHARGEPAYITEM = 59;

  private static final int LAYOUT_ACTIVITYRECHARGEPAYWAYITEM = 60;

  private static final int LAYOUT_ACTIVITYSCOREFILTER = 61;

  private static final int LAYOUT_ACTIVITYSCOREFILTERBASKETBALL = 62;

  private static final int LAYOUT_ACTIVITYSCORESEARCH = 63;

  private static final int LAYOUT_ACTIVITYSCORESEARCHIMPORTANT = 64;

  private static final int LAYOUT_ACTIVITYSCORESEARCHITEM = 65;

  private static final int LAYOUT_ACTIVITYSCORESEARCHRESULT = 66;

  private static final int LAYOUT_ACTIVITYSCORESEARCHRESULTITEM = 67;

  private static final int LAYOUT_ACTIVITYSETPWD = 68;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFY = 69;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFYITEM = 70;

  private static final int LAYOUT_ACTIVITYTRANSFER = 71;

  private static final int LAYOUT_ACTIVITYUSERINFO = 72;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 73;

  private static final int LAYOUT_ACTIVITYUSERLEVELITEM = 74;

  private static final int LAYOUT_ACTIVITYVIPPLAN = 75;

  private static final int LAYOUT_ACTIVITYWEBDATA = 76;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 77;

  private static final int LAYOUT_BESTSCOPEITEM = 78;

  private static final int LAYOUT_DATABASEMATCHHOTITEM = 79;

  private static final int LAYOUT_DATABASEMATCHITEM = 80;

  private static final int LAYOUT_FRAGMENTALLSHOPCAR = 81;

  private static final int LAYOUT_FRAGMENTBASKETBALLMATCHITEM = 82;

  private static final int LAYOUT_FRAGMENTBEST = 83;

  private static final int LAYOUT_FRAGMENTBUYHISTORYPLAN = 84;

  private static final int LAYOUT_FRAGMENTBUYHISTORYPLANITEM = 85;

  private static final int LAYOUT_FRAGMENTBUYHISTORYVIP = 86;

  private static final int LAYOUT_FRAGMENTCOUPONUSED = 87;

  private static final int LAYOUT_FRAGMENTCOUPONUSEDITEM = 88;

  private static final int LAYOUT_FRAGMENTCOUPONWAITUSE = 89;

  private static final int LAYOUT_FRAGMENTCOUPONWAITUSEITEM = 90;

  private static final int LAYOUT_FRAGMENTDATA = 91;

  private static final int LAYOUT_FRAGMENTDATAQDZLITEM = 92;

  private static final int LAYOUT_FRAGMENTDATARFITEM = 93;

  private static final int LAYOUT_FRAGMENTDATASFCITEM = 94;

  private static final int LAYOUT_FRAGMENTDATABASE = 95;

  private static final int LAYOUT_FRAGMENTDATABASEBASKETBALL = 96;

  private static final int LAYOUT_FRAGMENTDATABASEBASKETBALL2 = 97;

  private static final int LAYOUT_FRAGMENTDATABASEBASKETBALLFOOTBALLCOUNTRY = 98;

  private static final int LAYOUT_FRAGMENTDATABASEBASKETBALLINNER = 99;

  private static final int LAYOUT_FRAGMENTDATABASEFOOTBALL = 100;

  private static final int LAYOUT_FRAGMENTDATABASEFOOTBALL2 = 101;

  private static final int LAYOUT_FRAGMENTDATABASEFOOTBALLINNER = 102;

  private static final int LAYOUT_FRAGMENTDATABASEFOOTBALLITEM = 103;

  private static final int LAYOUT_FRAGMENTEXPERTFREE = 104;

  private static final int LAYOUT_FRAGMENTEXPERTNEWS = 105;

  private static final int LAYOUT_FRAGMENTEXPERTNEWSITEM = 106;

  private static final int LAYOUT_FRAGMENTEXPERTPLAN = 107;

  private static final int LAYOUT_FRAGMENTEXPERTPLANITEM = 108;

  private static final int LAYOUT_FRAGMENTEXPERTVIP = 109;

  private static final int LAYOUT_FRAGMENTFAQ = 110;

  private static final int LAYOUT_FRAGMENTFAQITEM = 111;

  private static final int LAYOUT_FRAGMENTFOOTBALLTEAMDETAILMATCH = 112;

  private static final int LAYOUT_FRAGMENTFOOTBALLTEAMDETAILMATCHITEM = 113;

  private static final int LAYOUT_FRAGMENTFOOTBALLTEAMDETAILPLAYERRANKING = 114;

  private static final int LAYOUT_FRAGMENTINTEGRALLIST = 115;

  private static final int LAYOUT_FRAGMENTINTEGRALLISTITEM = 116;

  private static final int LAYOUT_FRAGMENTINTEGRALLISTITEMITEM = 117;

  private static final int LAYOUT_FRAGMENTLINEUP = 118;

  private static final int LAYOUT_FRAGMENTLINEUPBASKETBALL = 119;

  private static final int LAYOUT_FRAGMENTLINEUPLISTITEM = 120;

  private static final int LAYOUT_FRAGMENTLINEUPLISTITEMBASKETBALL = 121;

  private static final int LAYOUT_FRAGMENTLINEUPLISTITEMITEMBASKETBALL = 122;

  private static final int LAYOUT_FRAGMENTLIVESHOPCAR = 123;

  private static final int LAYOUT_FRAGMENTMAINEXPERT = 124;

  private static final int LAYOUT_FRAGMENTMAINEXPERTLISTITEM = 125;

  private static final int LAYOUT_FRAGMENTMAINHOTMATCH = 126;

  private static final int LAYOUT_FRAGMENTMAINHOTMATCHLISTITEM = 127;

  private static final int LAYOUT_FRAGMENTMAINHOTMATCHLISTVIEW = 128;

  private static final int LAYOUT_FRAGMENTMAINHOTEXPERTLISTITEM = 129;

  private static final int LAYOUT_FRAGMENTMAINRECOMMENDPLAN = 130;

  private static final int LAYOUT_FRAGMENTMAINRECOMMENDPLANITEM = 131;

  private static final int LAYOUT_FRAGMENTMAINRECOMMENDPLANITEMRECOMMEND = 132;

  private static final int LAYOUT_FRAGMENTMANUAL = 133;

  private static final int LAYOUT_FRAGMENTMANUALITEM = 134;

  private static final int LAYOUT_FRAGMENTMATCHDETAILBESTBASKETBALL = 135;

  private static final int LAYOUT_FRAGMENTMATCHDETAILLIVEBASKETBALLITEM = 136;

  private static final int LAYOUT_FRAGMENTMATCHDETAILLIVEITEM = 137;

  private static final int LAYOUT_FRAGMENTMATCHDETAILMATCH = 138;

  private static final int LAYOUT_FRAGMENTMATCHDETAILMATCHBASKETBALL = 139;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAN = 140;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL = 141;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL1 = 142;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL2 = 143;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL3 = 144;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL4 = 145;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM1 = 146;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERRANKING = 147;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSTANDING = 148;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSTANDINGBASKETBALL = 149;

  private static final int LAYOUT_FRAGMENTMATCHDETAILTALKITEM = 150;

  private static final int LAYOUT_FRAGMENTMATCHDETAILTEAMRANKING = 151;

  private static final int LAYOUT_FRAGMENTMATCHDETAILTEAMRANKINGBASKETBALL = 152;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPAREJFPM = 153;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPAREJQSC = 154;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPARELSJF = 155;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPARELSJFBASKETBALL = 156;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALL = 157;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLDETAILITEM = 158;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLGJITEM = 159;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLITEM = 160;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATACOMPARE = 161;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAIL = 162;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORY = 163;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYBASKETBALL = 164;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYITEM = 165;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYITEMBASKETBALL = 166;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREF = 167;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFBASKETBALL = 168;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTBASKETBALLCOUNT = 169;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILNEARMATCH = 170;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILNEARMATCHITEM = 171;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILRANKING = 172;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILRANKINGBASKETBALL = 173;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILSFC = 174;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURN = 175;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNBASKETBALL = 176;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNITEM = 177;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNITEMBASKETBALL = 178;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATANEARFIGHT = 179;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATANEARFIGHTBASKETBALL = 180;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATAOUT = 181;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATAOUTBASKETBALL = 182;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDETAIL = 183;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILINDEXNUMBER = 184;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILINDEXNUMBERBASKETBALL = 185;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATION = 186;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONONE = 187;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONTHREE = 188;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONTWO = 189;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILLINEUP = 190;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILLIVE = 191;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILLIVEBASKETBALL = 192;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILPLAN = 193;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILTALK = 194;

  private static final int LAYOUT_FRAGMENTMATCHSETTINGBASKETBALL = 195;

  private static final int LAYOUT_FRAGMENTMATCHSETTINGFOOTBALL = 196;

  private static final int LAYOUT_FRAGMENTMINE = 197;

  private static final int LAYOUT_FRAGMENTMINEMENU = 198;

  private static final int LAYOUT_FRAGMENTMINETOPMENU = 199;

  private static final int LAYOUT_FRAGMENTMINETOPSTATUS = 200;

  private static final int LAYOUT_FRAGMENTMISSBACKPLAN = 201;

  private static final int LAYOUT_FRAGMENTMISSBACKPLANEXPERT = 202;

  private static final int LAYOUT_FRAGMENTMISSBACKPLANITEM = 203;

  private static final int LAYOUT_FRAGMENTSCORE = 204;

  private static final int LAYOUT_FRAGMENTSCORECOLLECTION = 205;

  private static final int LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAM = 206;

  private static final int LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAMMATCH = 207;

  private static final int LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAMPLAN = 208;

  private static final int LAYOUT_FRAGMENTSCORECOLLECTIONMATCH = 209;

  private static final int LAYOUT_FRAGMENTSCORELETTER = 210;

  private static final int LAYOUT_FRAGMENTSCORELETTERBASKETBALL = 211;

  private static final int LAYOUT_FRAGMENTSCORELIST = 212;

  private static final int LAYOUT_FRAGMENTSCORELISTBASKETBALL = 213;

  private static final int LAYOUT_FRAGMENTSCORELISTITEM2 = 214;

  private static final int LAYOUT_FRAGMENTSCORELISTITEM2BASKETBALL = 215;

  private static final int LAYOUT_FRAGMENTSCORENOLETTER = 216;

  private static final int LAYOUT_FRAGMENTSCORENOLETTERBASKETBALL = 217;

  private static final int LAYOUT_FRAGMENTSEARCHEXPERTRESULT = 218;

  private static final int LAYOUT_FRAGMENTSEARCHEXPERTRESULTITEM = 219;

  private static final int LAYOUT_FRAGMENTSEARCHPLANRESULT = 220;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFO = 221;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFOBASKETBALL = 222;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFOGLORYITEM = 223;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFOGLORYITEMBASKETBALL = 224;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFOTRANSFERITEM = 225;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFOTRANSFERITEMBASKETBALL = 226;

  private static final int LAYOUT_FRAGMENTTEAMDETAILMATCHITEMITEM = 227;

  private static final int LAYOUT_FRAGMENTTEAMMATCHITEMBASKETBALLV2 = 228;

  private static final int LAYOUT_FRAGMENTTEAMMATCHITEMFOOTBALL = 229;

  private static final int LAYOUT_FRAGMENTTEAMMATCHMASKETBALLLIST = 230;

  private static final int LAYOUT_FRAGMENTTRANSFERIN = 231;

  private static final int LAYOUT_FRAGMENTTRANSFEROUT = 232;

  private static final int LAYOUT_FRAGMENTTYPESHOPCAR = 233;

  private static final int LAYOUT_ITEMBESTMATCH = 234;

  private static final int LAYOUT_ITEMBESTMATCH2 = 235;

  private static final int LAYOUT_ITEMCALENDER = 236;

  private static final int LAYOUT_ITEMEXPERTFREEAD = 237;

  private static final int LAYOUT_ITEMEXPERTGROUP = 238;

  private static final int LAYOUT_ITEMFANSGROUP = 239;

  private static final int LAYOUT_ITEMINHOUSE = 240;

  private static final int LAYOUT_ITEMINDEXNUMBER = 241;

  private static final int LAYOUT_ITEMINDEXNUMBERDETAIL = 242;

  private static final int LAYOUT_ITEMINFORMATION = 243;

  private static final int LAYOUT_ITEMLINEUP = 244;

  private static final int LAYOUT_ITEMLIVESETTING = 245;

  private static final int LAYOUT_ITEMMEMBERPACKAGE = 246;

  private static final int LAYOUT_ITEMNEARMATCHJ = 247;

  private static final int LAYOUT_ITEMONLINEVIEWER = 248;

  private static final int LAYOUT_ITEMRECOMMENDPLAN = 249;

  private static final int LAYOUT_ITEMSENDGIFT = 250;

  private static final int LAYOUT_ITEMSENDGIFT2 = 251;

  private static final int LAYOUT_ITEMSHOPCAR = 252;

  private static final int LAYOUT_ITEMSHOPCARALL = 253;

  private static final int LAYOUT_ITEMTALK = 254;

  private static final int LAYOUT_LIVEGIFTLISTITEM = 255;

  private static final int LAYOUT_LIVEGIFTPAGECONTAINER = 256;

  private static final int LAYOUT_MATCHSTATISTICSITEM = 257;

  private static final int LAYOUT_PLAYERBESTSCOPEITEM = 258;

  private static final int LAYOUT_PLAYERRANKINGLEFT = 259;

  private static final int LAYOUT_PLAYERRANKINGLEFTNEW = 260;

  private static final int LAYOUT_PLAYERRANKINGLEFTSTRINGPAIR = 261;

  private static final int LAYOUT_PLAYERRANKINGRIGHTBASKETBALL = 262;

  private static final int LAYOUT_POPCOUPONWAITUSEITEM = 263;

  private static final int LAYOUT_POPFRAGMENTHOMERECOMMENDPLANITEM = 264;

  private static final int LAYOUT_POPINBALL = 265;

  private static final int LAYOUT_POPLIVEEXPERT = 266;

  private static final int LAYOUT_POPPRIVACY = 267;

  private static final int LAYOUT_POPREWRADITEM = 268;

  private static final int LAYOUT_POPVISITOR = 269;

  private static final int LAYOUT_SCOREFILTERITEMLETTERITEM = 270;

  private static final int LAYOUT_STANDINGITEMOUT = 271;

  private static final int LAYOUT_STANDINGITEMOUTBASKETBALL = 272;

  private static final int LAYOUT_STANDINGITEMOUTITEM = 273;

  private static final int LAYOUT_STANDINGITEMOUTITEMBASKETBALL = 274;

  private static final int LAYOUT_TEAMRANKINGRIGHTNEW = 275;

  private static final int LAYOUT_TEAMSTATSRIGHT = 276;

  private static final int LAYOUT_VIEWCHATBADGES = 277;

  private static final int LAYOUT_FRAGMENTMAIN = 278;

  private static final int LAYOUT_FRAGMENTCOUPONEXPIRED = 290;

  private static final int LAYOUT_FRAGMENTCOUPONEXPIREDITEM = 291;

  private static final int LAYOUT_ACTIVITYSIGN = 292;

  private static final int LAYOUT_FRAGMENTLIVE = 297;

  private static final int LAYOUT_FRAGMENTLIVELIVEINGITEM = 298;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTITEM = 312;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTBASKETBALL = 311;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURT = 310;

  private static final int LAYOUT_ACTIVITYSETTING = 293;

  private static final int LAYOUT_SCOREFILTERITEM = 320;

  private static final int LAYOUT_SCOREFILTERITEMBASKETBALL = 321;

  private static final int LAYOUT_SCOREFILTERITEMLETTER = 322;

  private static final int LAYOUT_SCOREFILTERITEMLETTERBASKETBALL = 323;

  private static final int LAYOUT_FRAGMENTCACHEPLAN = 324;

  private static final int LAYOUT_PLAYERRANKINGRIGHT = 600;

  private static final int LAYOUT_VIEWTEAMRECENTMATCHROW = 700;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILJQFB = 720;

  private static final int LAYOUT_ACTIVITYSPLASH = 701;

  private static final int LAYOUT_TEAMRANKINGLEFT = 601;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM3 = 602;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM4 = 603;

  private static final int LAYOUT_FRAGMENTMATCHDETAILMATCHITEM = 604;

  private static final int LAYOUT_FRAGMENTMATCHDETAILBASEINFOFOOTBALL = 605;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLANBASKETBALL = 606;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERRANKINGBASKETBALL = 607;

  private static final int LAYOUT_ACTIVITYSEARCH = 325;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 326;

  private static final int LAYOUT_POPCALLITEM = 327;

  private static final int LAYOUT_FRAGMENTMATCHDETAILBASEINFOBASKETBALL = 360;

  private static final int LAYOUT_FRAGMENTMATCHDETAILMATCHITEMBASKETBALL = 361;

  private static final int LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM2 = 362;

  private static final int LAYOUT_FRAGMENTLINEUPLISTITEMITEM = 363;

  private static final int LAYOUT_FRAGMENTCACHEEXPERT = 364;

  private static final int LAYOUT_SCORECOLLECTIONTEAMMATCH = 365;

  private static final int LAYOUT_TEAMCOLLECTIONITEM = 366;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFITEM = 370;

  private static final int LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFITEMBASKETBALL = 371;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_live_liveing_item, LAYOUT_FRAGMENTLIVELIVEINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_item, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_coupon_expired_item, LAYOUT_FRAGMENTCOUPONEXPIREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_coupon_expired, LAYOUT_FRAGMENTCOUPONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_all_expert, LAYOUT_ACTIVITYALLEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_all_fan_clubs, LAYOUT_ACTIVITYALLFANCLUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_ball_team_detail, LAYOUT_ACTIVITYBALLTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_buy_history, LAYOUT_ACTIVITYBUYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_cache_plan, LAYOUT_ACTIVITYCACHEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_change_phone_second, LAYOUT_ACTIVITYCHANGEPHONESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_choose_voice, LAYOUT_ACTIVITYCHOOSEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_choose_voice_item, LAYOUT_ACTIVITYCHOOSEVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_expert_home, LAYOUT_ACTIVITYEXPERTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_expert_news_detail, LAYOUT_ACTIVITYEXPERTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_feedback_item, LAYOUT_ACTIVITYFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_football_team_detail, LAYOUT_ACTIVITYFOOTBALLTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_free_plan, LAYOUT_ACTIVITYFREEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_hot_match, LAYOUT_ACTIVITYHOTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_hot_match_item, LAYOUT_ACTIVITYHOTMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_index_number_detail, LAYOUT_ACTIVITYINDEXNUMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_invite_history_item, LAYOUT_ACTIVITYINVITEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_join_fans_group, LAYOUT_ACTIVITYJOINFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_live_cps, LAYOUT_ACTIVITYLIVECPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_live_landscape, LAYOUT_ACTIVITYLIVELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_live_pk_debug, LAYOUT_ACTIVITYLIVEPKDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_live_search, LAYOUT_ACTIVITYLIVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_match_detail_basketball, LAYOUT_ACTIVITYMATCHDETAILBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_match_live_detail, LAYOUT_ACTIVITYMATCHLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_match_live_detail_basketball, LAYOUT_ACTIVITYMATCHLIVEDETAILBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_match_setting, LAYOUT_ACTIVITYMATCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_miss_back_plan, LAYOUT_ACTIVITYMISSBACKPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_my_fans_group, LAYOUT_ACTIVITYMYFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_my_home_page, LAYOUT_ACTIVITYMYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_notify_item, LAYOUT_ACTIVITYNOTIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_plan_detail_game_item, LAYOUT_ACTIVITYPLANDETAILGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_quick_pay_recharge, LAYOUT_ACTIVITYQUICKPAYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_again, LAYOUT_ACTIVITYRECHARGEAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_history, LAYOUT_ACTIVITYRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_history_item, LAYOUT_ACTIVITYRECHARGEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_item, LAYOUT_ACTIVITYRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_pay_history, LAYOUT_ACTIVITYRECHARGEPAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_pay_item, LAYOUT_ACTIVITYRECHARGEPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_recharge_pay_way_item, LAYOUT_ACTIVITYRECHARGEPAYWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_filter, LAYOUT_ACTIVITYSCOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_filter_basketball, LAYOUT_ACTIVITYSCOREFILTERBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_search, LAYOUT_ACTIVITYSCORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_search_important, LAYOUT_ACTIVITYSCORESEARCHIMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_search_item, LAYOUT_ACTIVITYSCORESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_search_result, LAYOUT_ACTIVITYSCORESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_score_search_result_item, LAYOUT_ACTIVITYSCORESEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_system_notify, LAYOUT_ACTIVITYSYSTEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_system_notify_item, LAYOUT_ACTIVITYSYSTEMNOTIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_user_level, LAYOUT_ACTIVITYUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_user_level_item, LAYOUT_ACTIVITYUSERLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_vip_plan, LAYOUT_ACTIVITYVIPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_web_data, LAYOUT_ACTIVITYWEBDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.best_scope_item, LAYOUT_BESTSCOPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.database_match_hot_item, LAYOUT_DATABASEMATCHHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.database_match_item, LAYOUT_DATABASEMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_all_shopcar, LAYOUT_FRAGMENTALLSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_basketball_match_item, LAYOUT_FRAGMENTBASKETBALLMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_best, LAYOUT_FRAGMENTBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_buy_history_plan, LAYOUT_FRAGMENTBUYHISTORYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_buy_history_plan_item, LAYOUT_FRAGMENTBUYHISTORYPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_buy_history_vip, LAYOUT_FRAGMENTBUYHISTORYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_coupon_used, LAYOUT_FRAGMENTCOUPONUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_coupon_used_item, LAYOUT_FRAGMENTCOUPONUSEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_coupon_wait_use, LAYOUT_FRAGMENTCOUPONWAITUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_coupon_wait_use_item, LAYOUT_FRAGMENTCOUPONWAITUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_data_qdzl_item, LAYOUT_FRAGMENTDATAQDZLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_data_rf_item, LAYOUT_FRAGMENTDATARFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_data_sfc_item, LAYOUT_FRAGMENTDATASFCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database, LAYOUT_FRAGMENTDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_basketball, LAYOUT_FRAGMENTDATABASEBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_basketball2, LAYOUT_FRAGMENTDATABASEBASKETBALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_basketball_football_country, LAYOUT_FRAGMENTDATABASEBASKETBALLFOOTBALLCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_basketball_inner, LAYOUT_FRAGMENTDATABASEBASKETBALLINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_football, LAYOUT_FRAGMENTDATABASEFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_football2, LAYOUT_FRAGMENTDATABASEFOOTBALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_football_inner, LAYOUT_FRAGMENTDATABASEFOOTBALLINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_database_football_item, LAYOUT_FRAGMENTDATABASEFOOTBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_expert_free, LAYOUT_FRAGMENTEXPERTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_expert_news, LAYOUT_FRAGMENTEXPERTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_expert_news_item, LAYOUT_FRAGMENTEXPERTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_expert_plan, LAYOUT_FRAGMENTEXPERTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_expert_plan_item, LAYOUT_FRAGMENTEXPERTPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_expert_vip, LAYOUT_FRAGMENTEXPERTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_faq_item, LAYOUT_FRAGMENTFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_football_team_detail_match, LAYOUT_FRAGMENTFOOTBALLTEAMDETAILMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_football_team_detail_match_item, LAYOUT_FRAGMENTFOOTBALLTEAMDETAILMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_football_team_detail_player_ranking, LAYOUT_FRAGMENTFOOTBALLTEAMDETAILPLAYERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_integral_list, LAYOUT_FRAGMENTINTEGRALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_integral_list_item, LAYOUT_FRAGMENTINTEGRALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_integral_list_item_item, LAYOUT_FRAGMENTINTEGRALLISTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_line_up, LAYOUT_FRAGMENTLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_line_up_basketball, LAYOUT_FRAGMENTLINEUPBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_line_up_list_item, LAYOUT_FRAGMENTLINEUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_line_up_list_item_basketball, LAYOUT_FRAGMENTLINEUPLISTITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_line_up_list_item_item_basketball, LAYOUT_FRAGMENTLINEUPLISTITEMITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_live_shopcar, LAYOUT_FRAGMENTLIVESHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_expert, LAYOUT_FRAGMENTMAINEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_expert_list_item, LAYOUT_FRAGMENTMAINEXPERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_hot_match, LAYOUT_FRAGMENTMAINHOTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_hot_match_list_item, LAYOUT_FRAGMENTMAINHOTMATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_hot_match_list_view, LAYOUT_FRAGMENTMAINHOTMATCHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_hotexpert_list_item, LAYOUT_FRAGMENTMAINHOTEXPERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_recommend_plan, LAYOUT_FRAGMENTMAINRECOMMENDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_recommend_plan_item, LAYOUT_FRAGMENTMAINRECOMMENDPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main_recommend_plan_item_recommend, LAYOUT_FRAGMENTMAINRECOMMENDPLANITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_manual, LAYOUT_FRAGMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_manual_item, LAYOUT_FRAGMENTMANUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_best_basketball, LAYOUT_FRAGMENTMATCHDETAILBESTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_live_basketball_item, LAYOUT_FRAGMENTMATCHDETAILLIVEBASKETBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_live_item, LAYOUT_FRAGMENTMATCHDETAILLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_match, LAYOUT_FRAGMENTMATCHDETAILMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_match_basketball, LAYOUT_FRAGMENTMATCHDETAILMATCHBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_plan, LAYOUT_FRAGMENTMATCHDETAILPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball1, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball2, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball3, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball4, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item1, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_ranking, LAYOUT_FRAGMENTMATCHDETAILPLAYERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_standing, LAYOUT_FRAGMENTMATCHDETAILSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_standing_basketball, LAYOUT_FRAGMENTMATCHDETAILSTANDINGBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_talk_item, LAYOUT_FRAGMENTMATCHDETAILTALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_team_ranking, LAYOUT_FRAGMENTMATCHDETAILTEAMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_team_ranking_basketball, LAYOUT_FRAGMENTMATCHDETAILTEAMRANKINGBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_compare_jfpm, LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPAREJFPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_compare_jqsc, LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPAREJQSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_compare_lsjf, LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPARELSJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_compare_lsjf_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPARELSJFBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_count_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_count_basketball_detail_item, LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_count_basketball_gj_item, LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLGJITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_count_basketball_item, LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_compare, LAYOUT_FRAGMENTMATCHLIVEDETAILDATACOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_item, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_item_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_basketball_count, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTBASKETBALLCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_near_match, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILNEARMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_near_match_item, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILNEARMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILRANKINGBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_sfc, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILSFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_item, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_item_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_near_fight, LAYOUT_FRAGMENTMATCHLIVEDETAILDATANEARFIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_near_fight_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATANEARFIGHTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_out, LAYOUT_FRAGMENTMATCHLIVEDETAILDATAOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_out_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATAOUTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_detail, LAYOUT_FRAGMENTMATCHLIVEDETAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_index_number, LAYOUT_FRAGMENTMATCHLIVEDETAILINDEXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_index_number_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILINDEXNUMBERBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_information, LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_information_one, LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_information_three, LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_information_two, LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_line_up, LAYOUT_FRAGMENTMATCHLIVEDETAILLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_live, LAYOUT_FRAGMENTMATCHLIVEDETAILLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_live_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILLIVEBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_plan, LAYOUT_FRAGMENTMATCHLIVEDETAILPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_talk, LAYOUT_FRAGMENTMATCHLIVEDETAILTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_setting_basketball, LAYOUT_FRAGMENTMATCHSETTINGBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_setting_football, LAYOUT_FRAGMENTMATCHSETTINGFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_mine_menu, LAYOUT_FRAGMENTMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_mine_top_menu, LAYOUT_FRAGMENTMINETOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_mine_top_status, LAYOUT_FRAGMENTMINETOPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_miss_back_plan, LAYOUT_FRAGMENTMISSBACKPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_miss_back_plan_expert, LAYOUT_FRAGMENTMISSBACKPLANEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_miss_back_plan_item, LAYOUT_FRAGMENTMISSBACKPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score, LAYOUT_FRAGMENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_collection, LAYOUT_FRAGMENTSCORECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_collection_ball_team, LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_collection_ball_team_match, LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_collection_ball_team_plan, LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_collection_match, LAYOUT_FRAGMENTSCORECOLLECTIONMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_letter, LAYOUT_FRAGMENTSCORELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_letter_basketball, LAYOUT_FRAGMENTSCORELETTERBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_list, LAYOUT_FRAGMENTSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_list_basketball, LAYOUT_FRAGMENTSCORELISTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_list_item2, LAYOUT_FRAGMENTSCORELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_list_item2_basketball, LAYOUT_FRAGMENTSCORELISTITEM2BASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_no_letter, LAYOUT_FRAGMENTSCORENOLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_score_no_letter_basketball, LAYOUT_FRAGMENTSCORENOLETTERBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_search_expert_result, LAYOUT_FRAGMENTSEARCHEXPERTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_search_expert_result_item, LAYOUT_FRAGMENTSEARCHEXPERTRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_search_plan_result, LAYOUT_FRAGMENTSEARCHPLANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_base_info, LAYOUT_FRAGMENTTEAMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_base_info_basketball, LAYOUT_FRAGMENTTEAMBASEINFOBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_base_info_glory_item, LAYOUT_FRAGMENTTEAMBASEINFOGLORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_base_info_glory_item_basketball, LAYOUT_FRAGMENTTEAMBASEINFOGLORYITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_base_info_transfer_item, LAYOUT_FRAGMENTTEAMBASEINFOTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_base_info_transfer_item_basketball, LAYOUT_FRAGMENTTEAMBASEINFOTRANSFERITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_detail_match_item_item, LAYOUT_FRAGMENTTEAMDETAILMATCHITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_match_item_basketball_v2, LAYOUT_FRAGMENTTEAMMATCHITEMBASKETBALLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_match_item_football, LAYOUT_FRAGMENTTEAMMATCHITEMFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_team_match_masketball_list, LAYOUT_FRAGMENTTEAMMATCHMASKETBALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_transfer_in, LAYOUT_FRAGMENTTRANSFERIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_transfer_out, LAYOUT_FRAGMENTTRANSFEROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_type_shopcar, LAYOUT_FRAGMENTTYPESHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_best_match, LAYOUT_ITEMBESTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_best_match2, LAYOUT_ITEMBESTMATCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_calender, LAYOUT_ITEMCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_expert_free_ad, LAYOUT_ITEMEXPERTFREEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_expert_group, LAYOUT_ITEMEXPERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_fans_group, LAYOUT_ITEMFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_in_house, LAYOUT_ITEMINHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_index_number, LAYOUT_ITEMINDEXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_index_number_detail, LAYOUT_ITEMINDEXNUMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_line_up, LAYOUT_ITEMLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_live_setting, LAYOUT_ITEMLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_member_package, LAYOUT_ITEMMEMBERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_near_matchj, LAYOUT_ITEMNEARMATCHJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_online_viewer, LAYOUT_ITEMONLINEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_recommend_plan, LAYOUT_ITEMRECOMMENDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_send_gift, LAYOUT_ITEMSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_send_gift2, LAYOUT_ITEMSENDGIFT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_shop_car, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_shop_car_all, LAYOUT_ITEMSHOPCARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.item_talk, LAYOUT_ITEMTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.live_gift_list_item, LAYOUT_LIVEGIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.live_gift_page_container, LAYOUT_LIVEGIFTPAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.match_statistics_item, LAYOUT_MATCHSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.player_best_scope_item, LAYOUT_PLAYERBESTSCOPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.player_ranking_left, LAYOUT_PLAYERRANKINGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.player_ranking_left_new, LAYOUT_PLAYERRANKINGLEFTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.player_ranking_left_string_pair, LAYOUT_PLAYERRANKINGLEFTSTRINGPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.player_ranking_right_basketball, LAYOUT_PLAYERRANKINGRIGHTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_coupon_wait_use_item, LAYOUT_POPCOUPONWAITUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_fragment_home_recommend_plan_item, LAYOUT_POPFRAGMENTHOMERECOMMENDPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_inball, LAYOUT_POPINBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_live_expert, LAYOUT_POPLIVEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_privacy, LAYOUT_POPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_rewrad_item, LAYOUT_POPREWRADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_visitor, LAYOUT_POPVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.score_filter_item_letter_item, LAYOUT_SCOREFILTERITEMLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.standing_item_out, LAYOUT_STANDINGITEMOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.standing_item_out_basketball, LAYOUT_STANDINGITEMOUTBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.standing_item_out_item, LAYOUT_STANDINGITEMOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.standing_item_out_item_basketball, LAYOUT_STANDINGITEMOUTITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.team_ranking_right_new, LAYOUT_TEAMRANKINGRIGHTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.team_stats_right, LAYOUT_TEAMSTATSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.view_chat_badges, LAYOUT_VIEWCHATBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.score_filter_item, LAYOUT_SCOREFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.score_filter_item_basketball, LAYOUT_SCOREFILTERITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.score_filter_item_letter, LAYOUT_SCOREFILTERITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.score_filter_item_letter_basketball, LAYOUT_SCOREFILTERITEMLETTERBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_cache_plan, LAYOUT_FRAGMENTCACHEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.player_ranking_right, LAYOUT_PLAYERRANKINGRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.view_team_recent_match_row, LAYOUT_VIEWTEAMRECENTMATCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_jqfb, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILJQFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.team_ranking_left, LAYOUT_TEAMRANKINGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item3, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item4, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_match_item, LAYOUT_FRAGMENTMATCHDETAILMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_baseinfo_football, LAYOUT_FRAGMENTMATCHDETAILBASEINFOFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_plan_basketball, LAYOUT_FRAGMENTMATCHDETAILPLANBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_ranking_basketball, LAYOUT_FRAGMENTMATCHDETAILPLAYERRANKINGBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.pop_call_item, LAYOUT_POPCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_baseinfo_basketball, LAYOUT_FRAGMENTMATCHDETAILBASEINFOBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_match_item_basketball, LAYOUT_FRAGMENTMATCHDETAILMATCHITEMBASKETBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item2, LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_line_up_list_item_item, LAYOUT_FRAGMENTLINEUPLISTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_cache_expert, LAYOUT_FRAGMENTCACHEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.score_collection_team_match, LAYOUT_SCORECOLLECTIONTEAMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.team_collection_item, LAYOUT_TEAMCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_item, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_item_basketball, LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFITEMBASKETBALL);
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLEXPERT: {
        if ("layout/activity_all_expert_0".equals(tag)) {
          return new ActivityAllExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLFANCLUBS: {
        if ("layout/activity_all_fan_clubs_0".equals(tag)) {
          return new ActivityAllFanClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_fan_clubs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALLTEAMDETAIL: {
        if ("layout/activity_ball_team_detail_0".equals(tag)) {
          return new ActivityBallTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ball_team_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYHISTORY: {
        if ("layout/activity_buy_history_0".equals(tag)) {
          return new ActivityBuyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCACHEPLAN: {
        if ("layout/activity_cache_plan_0".equals(tag)) {
          return new ActivityCachePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cache_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONESECOND: {
        if ("layout/activity_change_phone_second_0".equals(tag)) {
          return new ActivityChangePhoneSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEVOICE: {
        if ("layout/activity_choose_voice_0".equals(tag)) {
          return new ActivityChooseVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEVOICEITEM: {
        if ("layout/activity_choose_voice_item_0".equals(tag)) {
          return new ActivityChooseVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTHOME: {
        if ("layout/activity_expert_home_0".equals(tag)) {
          return new ActivityExpertHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTNEWSDETAIL: {
        if ("layout/activity_expert_news_detail_0".equals(tag)) {
          return new ActivityExpertNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKITEM: {
        if ("layout/activity_feedback_item_0".equals(tag)) {
          return new ActivityFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOOTBALLTEAMDETAIL: {
        if ("layout/activity_football_team_detail_0".equals(tag)) {
          return new ActivityFootballTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_football_team_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEPLAN: {
        if ("layout/activity_free_plan_0".equals(tag)) {
          return new ActivityFreePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTMATCH: {
        if ("layout/activity_hot_match_0".equals(tag)) {
          return new ActivityHotMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTMATCHITEM: {
        if ("layout/activity_hot_match_item_0".equals(tag)) {
          return new ActivityHotMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXNUMBERDETAIL: {
        if ("layout/activity_index_number_detail_0".equals(tag)) {
          return new ActivityIndexNumberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_number_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEHISTORYITEM: {
        if ("layout/activity_invite_history_item_0".equals(tag)) {
          return new ActivityInviteHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINFANSGROUP: {
        if ("layout/activity_join_fans_group_0".equals(tag)) {
          return new ActivityJoinFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_fans_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECPS: {
        if ("layout/activity_live_cps_0".equals(tag)) {
          return new ActivityLiveCpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_cps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELANDSCAPE: {
        if ("layout-land/activity_live_landscape_0".equals(tag)) {
          return new ActivityLiveLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPKDEBUG: {
        if ("layout/activity_live_pk_debug_0".equals(tag)) {
          return new ActivityLivePkDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_pk_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESEARCH: {
        if ("layout/activity_live_search_0".equals(tag)) {
          return new ActivityLiveSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHDETAIL: {
        if ("layout/activity_match_detail_0".equals(tag)) {
          return new ActivityMatchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHDETAILBASKETBALL: {
        if ("layout/activity_match_detail_basketball_0".equals(tag)) {
          return new ActivityMatchDetailBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_detail_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHLIVEDETAIL: {
        if ("layout/activity_match_live_detail_0".equals(tag)) {
          return new ActivityMatchLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_live_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHLIVEDETAILBASKETBALL: {
        if ("layout/activity_match_live_detail_basketball_0".equals(tag)) {
          return new ActivityMatchLiveDetailBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_live_detail_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHSETTING: {
        if ("layout/activity_match_setting_0".equals(tag)) {
          return new ActivityMatchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSBACKPLAN: {
        if ("layout/activity_miss_back_plan_0".equals(tag)) {
          return new ActivityMissBackPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_miss_back_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANSGROUP: {
        if ("layout/activity_my_fans_group_0".equals(tag)) {
          return new ActivityMyFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHOMEPAGE: {
        if ("layout/activity_my_home_page_0".equals(tag)) {
          return new ActivityMyHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFY: {
        if ("layout/activity_notify_0".equals(tag)) {
          return new ActivityNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYITEM: {
        if ("layout/activity_notify_item_0".equals(tag)) {
          return new ActivityNotifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAIL: {
        if ("layout/activity_plan_detail_0".equals(tag)) {
          return new ActivityPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDETAILGAMEITEM: {
        if ("layout/activity_plan_detail_game_item_0".equals(tag)) {
          return new ActivityPlanDetailGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_detail_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYQUICKPAYRECHARGE: {
        if ("layout/activity_quick_pay_recharge_0".equals(tag)) {
          return new ActivityQuickPayRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_pay_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEAGAIN: {
        if ("layout/activity_recharge_again_0".equals(tag)) {
          return new ActivityRechargeAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_again is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEHISTORY: {
        if ("layout/activity_recharge_history_0".equals(tag)) {
          return new ActivityRechargeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEHISTORYITEM: {
        if ("layout/activity_recharge_history_item_0".equals(tag)) {
          return new ActivityRechargeHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEITEM: {
        if ("layout/activity_recharge_item_0".equals(tag)) {
          return new ActivityRechargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEPAYHISTORY: {
        if ("layout/activity_recharge_pay_history_0".equals(tag)) {
          return new ActivityRechargePayHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_pay_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEPAYITEM: {
        if ("layout/activity_recharge_pay_item_0".equals(tag)) {
          return new ActivityRechargePayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEPAYWAYITEM: {
        if ("layout/activity_recharge_pay_way_item_0".equals(tag)) {
          return new ActivityRechargePayWayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_pay_way_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREFILTER: {
        if ("layout/activity_score_filter_0".equals(tag)) {
          return new ActivityScoreFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREFILTERBASKETBALL: {
        if ("layout/activity_score_filter_basketball_0".equals(tag)) {
          return new ActivityScoreFilterBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_filter_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORESEARCH: {
        if ("layout/activity_score_search_0".equals(tag)) {
          return new ActivityScoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORESEARCHIMPORTANT: {
        if ("layout/activity_score_search_important_0".equals(tag)) {
          return new ActivityScoreSearchImportantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_search_important is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORESEARCHITEM: {
        if ("layout/activity_score_search_item_0".equals(tag)) {
          return new ActivityScoreSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORESEARCHRESULT: {
        if ("layout/activity_score_search_result_0".equals(tag)) {
          return new ActivityScoreSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORESEARCHRESULTITEM: {
        if ("layout/activity_score_search_result_item_0".equals(tag)) {
          return new ActivityScoreSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_search_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTIFY: {
        if ("layout/activity_system_notify_0".equals(tag)) {
          return new ActivitySystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTIFYITEM: {
        if ("layout/activity_system_notify_item_0".equals(tag)) {
          return new ActivitySystemNotifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLEVEL: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new ActivityUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLEVELITEM: {
        if ("layout/activity_user_level_item_0".equals(tag)) {
          return new ActivityUserLevelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPPLAN: {
        if ("layout/activity_vip_plan_0".equals(tag)) {
          return new ActivityVipPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBDATA: {
        if ("layout/activity_web_data_0".equals(tag)) {
          return new ActivityWebDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BESTSCOPEITEM: {
        if ("layout/best_scope_item_0".equals(tag)) {
          return new BestScopeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for best_scope_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABASEMATCHHOTITEM: {
        if ("layout/database_match_hot_item_0".equals(tag)) {
          return new DatabaseMatchHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_match_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATABASEMATCHITEM: {
        if ("layout/database_match_item_0".equals(tag)) {
          return new DatabaseMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLSHOPCAR: {
        if ("layout/fragment_all_shopcar_0".equals(tag)) {
          return new FragmentAllShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETBALLMATCHITEM: {
        if ("layout/fragment_basketball_match_item_0".equals(tag)) {
          return new FragmentBasketballMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketball_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEST: {
        if ("layout/fragment_best_0".equals(tag)) {
          return new FragmentBestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_best is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYHISTORYPLAN: {
        if ("layout/fragment_buy_history_plan_0".equals(tag)) {
          return new FragmentBuyHistoryPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_history_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYHISTORYPLANITEM: {
        if ("layout/fragment_buy_history_plan_item_0".equals(tag)) {
          return new FragmentBuyHistoryPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_history_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYHISTORYVIP: {
        if ("layout/fragment_buy_history_vip_0".equals(tag)) {
          return new FragmentBuyHistoryVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_history_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONUSED: {
        if ("layout/fragment_coupon_used_0".equals(tag)) {
          return new FragmentCouponUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_used is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONUSEDITEM: {
        if ("layout/fragment_coupon_used_item_0".equals(tag)) {
          return new FragmentCouponUsedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_used_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONWAITUSE: {
        if ("layout/fragment_coupon_wait_use_0".equals(tag)) {
          return new FragmentCouponWaitUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_wait_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONWAITUSEITEM: {
        if ("layout/fragment_coupon_wait_use_item_0".equals(tag)) {
          return new FragmentCouponWaitUseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_wait_use_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATA: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATAQDZLITEM: {
        if ("layout/fragment_data_qdzl_item_0".equals(tag)) {
          return new FragmentDataQdzlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_qdzl_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATARFITEM: {
        if ("layout/fragment_data_rf_item_0".equals(tag)) {
          return new FragmentDataRfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_rf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATASFCITEM: {
        if ("layout/fragment_data_sfc_item_0".equals(tag)) {
          return new FragmentDataSfcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_sfc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASE: {
        if ("layout/fragment_database_0".equals(tag)) {
          return new FragmentDatabaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEBASKETBALL: {
        if ("layout/fragment_database_basketball_0".equals(tag)) {
          return new FragmentDatabaseBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEBASKETBALL2: {
        if ("layout/fragment_database_basketball2_0".equals(tag)) {
          return new FragmentDatabaseBasketball2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_basketball2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEBASKETBALLFOOTBALLCOUNTRY: {
        if ("layout/fragment_database_basketball_football_country_0".equals(tag)) {
          return new FragmentDatabaseBasketballFootballCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_basketball_football_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEBASKETBALLINNER: {
        if ("layout/fragment_database_basketball_inner_0".equals(tag)) {
          return new FragmentDatabaseBasketballInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_basketball_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEFOOTBALL: {
        if ("layout/fragment_database_football_0".equals(tag)) {
          return new FragmentDatabaseFootballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_football is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTDATABASEFOOTBALL2: {
        if ("layout/fragment_database_football2_0".equals(tag)) {
          return new FragmentDatabaseFootball2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_football2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEFOOTBALLINNER: {
        if ("layout/fragment_database_football_inner_0".equals(tag)) {
          return new FragmentDatabaseFootballInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_football_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEFOOTBALLITEM: {
        if ("layout/fragment_database_football_item_0".equals(tag)) {
          return new FragmentDatabaseFootballItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_football_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTFREE: {
        if ("layout/fragment_expert_free_0".equals(tag)) {
          return new FragmentExpertFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_free is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTNEWS: {
        if ("layout/fragment_expert_news_0".equals(tag)) {
          return new FragmentExpertNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTNEWSITEM: {
        if ("layout/fragment_expert_news_item_0".equals(tag)) {
          return new FragmentExpertNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTPLAN: {
        if ("layout/fragment_expert_plan_0".equals(tag)) {
          return new FragmentExpertPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTPLANITEM: {
        if ("layout/fragment_expert_plan_item_0".equals(tag)) {
          return new FragmentExpertPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTVIP: {
        if ("layout/fragment_expert_vip_0".equals(tag)) {
          return new FragmentExpertVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQITEM: {
        if ("layout/fragment_faq_item_0".equals(tag)) {
          return new FragmentFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOTBALLTEAMDETAILMATCH: {
        if ("layout/fragment_football_team_detail_match_0".equals(tag)) {
          return new FragmentFootballTeamDetailMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_football_team_detail_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOTBALLTEAMDETAILMATCHITEM: {
        if ("layout/fragment_football_team_detail_match_item_0".equals(tag)) {
          return new FragmentFootballTeamDetailMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_football_team_detail_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOTBALLTEAMDETAILPLAYERRANKING: {
        if ("layout/fragment_football_team_detail_player_ranking_0".equals(tag)) {
          return new FragmentFootballTeamDetailPlayerRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_football_team_detail_player_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALLIST: {
        if ("layout/fragment_integral_list_0".equals(tag)) {
          return new FragmentIntegralListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALLISTITEM: {
        if ("layout/fragment_integral_list_item_0".equals(tag)) {
          return new FragmentIntegralListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALLISTITEMITEM: {
        if ("layout/fragment_integral_list_item_item_0".equals(tag)) {
          return new FragmentIntegralListItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_list_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUP: {
        if ("layout/fragment_line_up_0".equals(tag)) {
          return new FragmentLineUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUPBASKETBALL: {
        if ("layout/fragment_line_up_basketball_0".equals(tag)) {
          return new FragmentLineUpBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUPLISTITEM: {
        if ("layout/fragment_line_up_list_item_0".equals(tag)) {
          return new FragmentLineUpListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUPLISTITEMBASKETBALL: {
        if ("layout/fragment_line_up_list_item_basketball_0".equals(tag)) {
          return new FragmentLineUpListItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up_list_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUPLISTITEMITEMBASKETBALL: {
        if ("layout/fragment_line_up_list_item_item_basketball_0".equals(tag)) {
          return new FragmentLineUpListItemItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up_list_item_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESHOPCAR: {
        if ("layout/fragment_live_shopcar_0".equals(tag)) {
          return new FragmentLiveShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINEXPERT: {
        if ("layout/fragment_main_expert_0".equals(tag)) {
          return new FragmentMainExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINEXPERTLISTITEM: {
        if ("layout/fragment_main_expert_list_item_0".equals(tag)) {
          return new FragmentMainExpertListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_expert_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOTMATCH: {
        if ("layout/fragment_main_hot_match_0".equals(tag)) {
          return new FragmentMainHotMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hot_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOTMATCHLISTITEM: {
        if ("layout/fragment_main_hot_match_list_item_0".equals(tag)) {
          return new FragmentMainHotMatchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hot_match_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOTMATCHLISTVIEW: {
        if ("layout/fragment_main_hot_match_list_view_0".equals(tag)) {
          return new FragmentMainHotMatchListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hot_match_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOTEXPERTLISTITEM: {
        if ("layout/fragment_main_hotexpert_list_item_0".equals(tag)) {
          return new FragmentMainHotexpertListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hotexpert_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRECOMMENDPLAN: {
        if ("layout/fragment_main_recommend_plan_0".equals(tag)) {
          return new FragmentMainRecommendPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommend_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRECOMMENDPLANITEM: {
        if ("layout/fragment_main_recommend_plan_item_0".equals(tag)) {
          return new FragmentMainRecommendPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommend_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINRECOMMENDPLANITEMRECOMMEND: {
        if ("layout/fragment_main_recommend_plan_item_recommend_0".equals(tag)) {
          return new FragmentMainRecommendPlanItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommend_plan_item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUAL: {
        if ("layout/fragment_manual_0".equals(tag)) {
          return new FragmentManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANUALITEM: {
        if ("layout/fragment_manual_item_0".equals(tag)) {
          return new FragmentManualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILBESTBASKETBALL: {
        if ("layout/fragment_match_detail_best_basketball_0".equals(tag)) {
          return new FragmentMatchDetailBestBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_best_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILLIVEBASKETBALLITEM: {
        if ("layout/fragment_match_detail_live_basketball_item_0".equals(tag)) {
          return new FragmentMatchDetailLiveBasketballItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_live_basketball_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILLIVEITEM: {
        if ("layout/fragment_match_detail_live_item_0".equals(tag)) {
          return new FragmentMatchDetailLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILMATCH: {
        if ("layout/fragment_match_detail_match_0".equals(tag)) {
          return new FragmentMatchDetailMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILMATCHBASKETBALL: {
        if ("layout/fragment_match_detail_match_basketball_0".equals(tag)) {
          return new FragmentMatchDetailMatchBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_match_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAN: {
        if ("layout/fragment_match_detail_plan_0".equals(tag)) {
          return new FragmentMatchDetailPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL: {
        if ("layout/fragment_match_detail_player_data_basketball_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL1: {
        if ("layout/fragment_match_detail_player_data_basketball1_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketball1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL2: {
        if ("layout/fragment_match_detail_player_data_basketball2_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketball2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL3: {
        if ("layout/fragment_match_detail_player_data_basketball3_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketball3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALL4: {
        if ("layout/fragment_match_detail_player_data_basketball4_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketball4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM1: {
        if ("layout/fragment_match_detail_player_data_basketball_item1_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketballItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERRANKING: {
        if ("layout/fragment_match_detail_player_ranking_0".equals(tag)) {
          return new FragmentMatchDetailPlayerRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILSTANDING: {
        if ("layout/fragment_match_detail_standing_0".equals(tag)) {
          return new FragmentMatchDetailStandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_standing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILSTANDINGBASKETBALL: {
        if ("layout/fragment_match_detail_standing_basketball_0".equals(tag)) {
          return new FragmentMatchDetailStandingBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_standing_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILTALKITEM: {
        if ("layout/fragment_match_detail_talk_item_0".equals(tag)) {
          return new FragmentMatchDetailTalkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_talk_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTMATCHDETAILTEAMRANKING: {
        if ("layout/fragment_match_detail_team_ranking_0".equals(tag)) {
          return new FragmentMatchDetailTeamRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_team_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILTEAMRANKINGBASKETBALL: {
        if ("layout/fragment_match_detail_team_ranking_basketball_0".equals(tag)) {
          return new FragmentMatchDetailTeamRankingBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_team_ranking_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPAREJFPM: {
        if ("layout/fragment_match_live_detail_compare_jfpm_0".equals(tag)) {
          return new FragmentMatchLiveDetailCompareJfpmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_compare_jfpm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPAREJQSC: {
        if ("layout/fragment_match_live_detail_compare_jqsc_0".equals(tag)) {
          return new FragmentMatchLiveDetailCompareJqscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_compare_jqsc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPARELSJF: {
        if ("layout/fragment_match_live_detail_compare_lsjf_0".equals(tag)) {
          return new FragmentMatchLiveDetailCompareLsjfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_compare_lsjf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOMPARELSJFBASKETBALL: {
        if ("layout/fragment_match_live_detail_compare_lsjf_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailCompareLsjfBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_compare_lsjf_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALL: {
        if ("layout/fragment_match_live_detail_count_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailCountBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_count_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLDETAILITEM: {
        if ("layout/fragment_match_live_detail_count_basketball_detail_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailCountBasketballDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_count_basketball_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLGJITEM: {
        if ("layout/fragment_match_live_detail_count_basketball_gj_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailCountBasketballGjItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_count_basketball_gj_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILCOUNTBASKETBALLITEM: {
        if ("layout/fragment_match_live_detail_count_basketball_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailCountBasketballItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_count_basketball_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATACOMPARE: {
        if ("layout/fragment_match_live_detail_data_compare_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAIL: {
        if ("layout/fragment_match_live_detail_data_detail_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORY: {
        if ("layout/fragment_match_live_detail_data_detail_history_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_history_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHistoryBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_history_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYITEM: {
        if ("layout/fragment_match_live_detail_data_detail_history_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHISTORYITEMBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_history_item_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHistoryItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_history_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREF: {
        if ("layout/fragment_match_live_detail_data_detail_href_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHrefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_href is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_href_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHrefBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_href_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTBASKETBALLCOUNT: {
        if ("layout/fragment_match_live_detail_data_detail_hurt_basketball_count_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHurtBasketballCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_hurt_basketball_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILNEARMATCH: {
        if ("layout/fragment_match_live_detail_data_detail_near_match_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailNearMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_near_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILNEARMATCHITEM: {
        if ("layout/fragment_match_live_detail_data_detail_near_match_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailNearMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_near_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILRANKING: {
        if ("layout/fragment_match_live_detail_data_detail_ranking_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILRANKINGBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_ranking_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailRankingBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_ranking_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILSFC: {
        if ("layout/fragment_match_live_detail_data_detail_sfc_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailSfcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_sfc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURN: {
        if ("layout/fragment_match_live_detail_data_detail_turn_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailTurnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_turn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_turn_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailTurnBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_turn_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNITEM: {
        if ("layout/fragment_match_live_detail_data_detail_turn_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailTurnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_turn_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILTURNITEMBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_turn_item_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailTurnItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_turn_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATANEARFIGHT: {
        if ("layout/fragment_match_live_detail_data_near_fight_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataNearFightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_near_fight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATANEARFIGHTBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_near_fight_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataNearFightBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_near_fight_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATAOUT: {
        if ("layout/fragment_match_live_detail_data_out_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATAOUTBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_out_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataOutBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_out_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDETAIL: {
        if ("layout/fragment_match_live_detail_detail_0".equals(tag)) {
          return new FragmentMatchLiveDetailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILINDEXNUMBER: {
        if ("layout/fragment_match_live_detail_index_number_0".equals(tag)) {
          return new FragmentMatchLiveDetailIndexNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_index_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILINDEXNUMBERBASKETBALL: {
        if ("layout/fragment_match_live_detail_index_number_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailIndexNumberBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_index_number_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATION: {
        if ("layout/fragment_match_live_detail_information_0".equals(tag)) {
          return new FragmentMatchLiveDetailInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONONE: {
        if ("layout/fragment_match_live_detail_information_one_0".equals(tag)) {
          return new FragmentMatchLiveDetailInformationOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_information_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONTHREE: {
        if ("layout/fragment_match_live_detail_information_three_0".equals(tag)) {
          return new FragmentMatchLiveDetailInformationThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_information_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILINFORMATIONTWO: {
        if ("layout/fragment_match_live_detail_information_two_0".equals(tag)) {
          return new FragmentMatchLiveDetailInformationTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_information_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILLINEUP: {
        if ("layout/fragment_match_live_detail_line_up_0".equals(tag)) {
          return new FragmentMatchLiveDetailLineUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_line_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILLIVE: {
        if ("layout/fragment_match_live_detail_live_0".equals(tag)) {
          return new FragmentMatchLiveDetailLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILLIVEBASKETBALL: {
        if ("layout/fragment_match_live_detail_live_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailLiveBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_live_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILPLAN: {
        if ("layout/fragment_match_live_detail_plan_0".equals(tag)) {
          return new FragmentMatchLiveDetailPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILTALK: {
        if ("layout/fragment_match_live_detail_talk_0".equals(tag)) {
          return new FragmentMatchLiveDetailTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSETTINGBASKETBALL: {
        if ("layout/fragment_match_setting_basketball_0".equals(tag)) {
          return new FragmentMatchSettingBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_setting_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSETTINGFOOTBALL: {
        if ("layout/fragment_match_setting_football_0".equals(tag)) {
          return new FragmentMatchSettingFootballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_setting_football is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEMENU: {
        if ("layout/fragment_mine_menu_0".equals(tag)) {
          return new FragmentMineMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINETOPMENU: {
        if ("layout/fragment_mine_top_menu_0".equals(tag)) {
          return new FragmentMineTopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_top_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINETOPSTATUS: {
        if ("layout/fragment_mine_top_status_0".equals(tag)) {
          return new FragmentMineTopStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_top_status is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTMISSBACKPLAN: {
        if ("layout/fragment_miss_back_plan_0".equals(tag)) {
          return new FragmentMissBackPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miss_back_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSBACKPLANEXPERT: {
        if ("layout/fragment_miss_back_plan_expert_0".equals(tag)) {
          return new FragmentMissBackPlanExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miss_back_plan_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSBACKPLANITEM: {
        if ("layout/fragment_miss_back_plan_item_0".equals(tag)) {
          return new FragmentMissBackPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miss_back_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORE: {
        if ("layout/fragment_score_0".equals(tag)) {
          return new FragmentScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECOLLECTION: {
        if ("layout/fragment_score_collection_0".equals(tag)) {
          return new FragmentScoreCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAM: {
        if ("layout/fragment_score_collection_ball_team_0".equals(tag)) {
          return new FragmentScoreCollectionBallTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_collection_ball_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAMMATCH: {
        if ("layout/fragment_score_collection_ball_team_match_0".equals(tag)) {
          return new FragmentScoreCollectionBallTeamMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_collection_ball_team_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECOLLECTIONBALLTEAMPLAN: {
        if ("layout/fragment_score_collection_ball_team_plan_0".equals(tag)) {
          return new FragmentScoreCollectionBallTeamPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_collection_ball_team_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECOLLECTIONMATCH: {
        if ("layout/fragment_score_collection_match_0".equals(tag)) {
          return new FragmentScoreCollectionMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_collection_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELETTER: {
        if ("layout/fragment_score_letter_0".equals(tag)) {
          return new FragmentScoreLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELETTERBASKETBALL: {
        if ("layout/fragment_score_letter_basketball_0".equals(tag)) {
          return new FragmentScoreLetterBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_letter_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELIST: {
        if ("layout/fragment_score_list_0".equals(tag)) {
          return new FragmentScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELISTBASKETBALL: {
        if ("layout/fragment_score_list_basketball_0".equals(tag)) {
          return new FragmentScoreListBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_list_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELISTITEM2: {
        if ("layout/fragment_score_list_item2_0".equals(tag)) {
          return new FragmentScoreListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_list_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELISTITEM2BASKETBALL: {
        if ("layout/fragment_score_list_item2_basketball_0".equals(tag)) {
          return new FragmentScoreListItem2BasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_list_item2_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORENOLETTER: {
        if ("layout/fragment_score_no_letter_0".equals(tag)) {
          return new FragmentScoreNoLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_no_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORENOLETTERBASKETBALL: {
        if ("layout/fragment_score_no_letter_basketball_0".equals(tag)) {
          return new FragmentScoreNoLetterBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_no_letter_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHEXPERTRESULT: {
        if ("layout/fragment_search_expert_result_0".equals(tag)) {
          return new FragmentSearchExpertResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_expert_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHEXPERTRESULTITEM: {
        if ("layout/fragment_search_expert_result_item_0".equals(tag)) {
          return new FragmentSearchExpertResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_expert_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPLANRESULT: {
        if ("layout/fragment_search_plan_result_0".equals(tag)) {
          return new FragmentSearchPlanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_plan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFO: {
        if ("layout/fragment_team_base_info_0".equals(tag)) {
          return new FragmentTeamBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFOBASKETBALL: {
        if ("layout/fragment_team_base_info_basketball_0".equals(tag)) {
          return new FragmentTeamBaseInfoBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFOGLORYITEM: {
        if ("layout/fragment_team_base_info_glory_item_0".equals(tag)) {
          return new FragmentTeamBaseInfoGloryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info_glory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFOGLORYITEMBASKETBALL: {
        if ("layout/fragment_team_base_info_glory_item_basketball_0".equals(tag)) {
          return new FragmentTeamBaseInfoGloryItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info_glory_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFOTRANSFERITEM: {
        if ("layout/fragment_team_base_info_transfer_item_0".equals(tag)) {
          return new FragmentTeamBaseInfoTransferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info_transfer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFOTRANSFERITEMBASKETBALL: {
        if ("layout/fragment_team_base_info_transfer_item_basketball_0".equals(tag)) {
          return new FragmentTeamBaseInfoTransferItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info_transfer_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDETAILMATCHITEMITEM: {
        if ("layout/fragment_team_detail_match_item_item_0".equals(tag)) {
          return new FragmentTeamDetailMatchItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail_match_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMMATCHITEMBASKETBALLV2: {
        if ("layout/fragment_team_match_item_basketball_v2_0".equals(tag)) {
          return new FragmentTeamMatchItemBasketballV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_match_item_basketball_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMMATCHITEMFOOTBALL: {
        if ("layout/fragment_team_match_item_football_0".equals(tag)) {
          return new FragmentTeamMatchItemFootballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_match_item_football is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMMATCHMASKETBALLLIST: {
        if ("layout/fragment_team_match_masketball_list_0".equals(tag)) {
          return new FragmentTeamMatchMasketballListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_match_masketball_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERIN: {
        if ("layout/fragment_transfer_in_0".equals(tag)) {
          return new FragmentTransferInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFEROUT: {
        if ("layout/fragment_transfer_out_0".equals(tag)) {
          return new FragmentTransferOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPESHOPCAR: {
        if ("layout/fragment_type_shopcar_0".equals(tag)) {
          return new FragmentTypeShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBESTMATCH: {
        if ("layout/item_best_match_0".equals(tag)) {
          return new ItemBestMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBESTMATCH2: {
        if ("layout/item_best_match2_0".equals(tag)) {
          return new ItemBestMatch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_best_match2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDER: {
        if ("layout/item_calender_0".equals(tag)) {
          return new ItemCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPERTFREEAD: {
        if ("layout/item_expert_free_ad_0".equals(tag)) {
          return new ItemExpertFreeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_free_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPERTGROUP: {
        if ("layout/item_expert_group_0".equals(tag)) {
          return new ItemExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANSGROUP: {
        if ("layout/item_fans_group_0".equals(tag)) {
          return new ItemFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINHOUSE: {
        if ("layout/item_in_house_0".equals(tag)) {
          return new ItemInHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXNUMBER: {
        if ("layout/item_index_number_0".equals(tag)) {
          return new ItemIndexNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXNUMBERDETAIL: {
        if ("layout/item_index_number_detail_0".equals(tag)) {
          return new ItemIndexNumberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_number_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATION: {
        if ("layout/item_information_0".equals(tag)) {
          return new ItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINEUP: {
        if ("layout/item_line_up_0".equals(tag)) {
          return new ItemLineUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESETTING: {
        if ("layout/item_live_setting_0".equals(tag)) {
          return new ItemLiveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERPACKAGE: {
        if ("layout/item_member_package_0".equals(tag)) {
          return new ItemMemberPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARMATCHJ: {
        if ("layout/item_near_matchj_0".equals(tag)) {
          return new ItemNearMatchjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_near_matchj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEVIEWER: {
        if ("layout/item_online_viewer_0".equals(tag)) {
          return new ItemOnlineViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDPLAN: {
        if ("layout/item_recommend_plan_0".equals(tag)) {
          return new ItemRecommendPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDGIFT: {
        if ("layout/item_send_gift_0".equals(tag)) {
          return new ItemSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_gift is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURT: {
        if ("layout/fragment_match_live_detail_data_detail_hurt_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHurtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_hurt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_hurt_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHurtBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_hurt_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHURTITEM: {
        if ("layout/fragment_match_live_detail_data_detail_hurt_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHurtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_hurt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVELIVEINGITEM: {
        if ("layout/fragment_live_liveing_item_0".equals(tag)) {
          return new FragmentLiveLiveingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_liveing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONEXPIREDITEM: {
        if ("layout/fragment_coupon_expired_item_0".equals(tag)) {
          return new FragmentCouponExpiredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_expired_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONEXPIRED: {
        if ("layout/fragment_coupon_expired_0".equals(tag)) {
          return new FragmentCouponExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENDGIFT2: {
        if ("layout/item_send_gift2_0".equals(tag)) {
          return new ItemSendGift2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_gift2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCAR: {
        if ("layout/item_shop_car_0".equals(tag)) {
          return new ItemShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCARALL: {
        if ("layout/item_shop_car_all_0".equals(tag)) {
          return new ItemShopCarAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_car_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTALK: {
        if ("layout/item_talk_0".equals(tag)) {
          return new ItemTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGIFTLISTITEM: {
        if ("layout/live_gift_list_item_0".equals(tag)) {
          return new LiveGiftListItemBindingImpl(component, view);
        }
        if ("layout-land/live_gift_list_item_0".equals(tag)) {
          return new LiveGiftListItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_gift_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGIFTPAGECONTAINER: {
        if ("layout/live_gift_page_container_0".equals(tag)) {
          return new LiveGiftPageContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_gift_page_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHSTATISTICSITEM: {
        if ("layout/match_statistics_item_0".equals(tag)) {
          return new MatchStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERBESTSCOPEITEM: {
        if ("layout/player_best_scope_item_0".equals(tag)) {
          return new PlayerBestScopeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_best_scope_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERRANKINGLEFT: {
        if ("layout/player_ranking_left_0".equals(tag)) {
          return new PlayerRankingLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_ranking_left is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERRANKINGLEFTNEW: {
        if ("layout/player_ranking_left_new_0".equals(tag)) {
          return new PlayerRankingLeftNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_ranking_left_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERRANKINGLEFTSTRINGPAIR: {
        if ("layout/player_ranking_left_string_pair_0".equals(tag)) {
          return new PlayerRankingLeftStringPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_ranking_left_string_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERRANKINGRIGHTBASKETBALL: {
        if ("layout/player_ranking_right_basketball_0".equals(tag)) {
          return new PlayerRankingRightBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_ranking_right_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOUPONWAITUSEITEM: {
        if ("layout/pop_coupon_wait_use_item_0".equals(tag)) {
          return new PopCouponWaitUseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_coupon_wait_use_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFRAGMENTHOMERECOMMENDPLANITEM: {
        if ("layout/pop_fragment_home_recommend_plan_item_0".equals(tag)) {
          return new PopFragmentHomeRecommendPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_fragment_home_recommend_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPINBALL: {
        if ("layout/pop_inball_0".equals(tag)) {
          return new PopInballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_inball is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLIVEEXPERT: {
        if ("layout/pop_live_expert_0".equals(tag)) {
          return new PopLiveExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_live_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVACY: {
        if ("layout/pop_privacy_0".equals(tag)) {
          return new PopPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPREWRADITEM: {
        if ("layout/pop_rewrad_item_0".equals(tag)) {
          return new PopRewradItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_rewrad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVISITOR: {
        if ("layout/pop_visitor_0".equals(tag)) {
          return new PopVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREFILTERITEMLETTERITEM: {
        if ("layout/score_filter_item_letter_item_0".equals(tag)) {
          return new ScoreFilterItemLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_filter_item_letter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDINGITEMOUT: {
        if ("layout/standing_item_out_0".equals(tag)) {
          return new StandingItemOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standing_item_out is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDINGITEMOUTBASKETBALL: {
        if ("layout/standing_item_out_basketball_0".equals(tag)) {
          return new StandingItemOutBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standing_item_out_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDINGITEMOUTITEM: {
        if ("layout/standing_item_out_item_0".equals(tag)) {
          return new StandingItemOutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standing_item_out_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STANDINGITEMOUTITEMBASKETBALL: {
        if ("layout/standing_item_out_item_basketball_0".equals(tag)) {
          return new StandingItemOutItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for standing_item_out_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMRANKINGRIGHTNEW: {
        if ("layout/team_ranking_right_new_0".equals(tag)) {
          return new TeamRankingRightNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_ranking_right_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMSTATSRIGHT: {
        if ("layout/team_stats_right_0".equals(tag)) {
          return new TeamStatsRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_stats_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREFILTERITEM: {
        if ("layout/score_filter_item_0".equals(tag)) {
          return new ScoreFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREFILTERITEMBASKETBALL: {
        if ("layout/score_filter_item_basketball_0".equals(tag)) {
          return new ScoreFilterItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_filter_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREFILTERITEMLETTER: {
        if ("layout/score_filter_item_letter_0".equals(tag)) {
          return new ScoreFilterItemLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_filter_item_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREFILTERITEMLETTERBASKETBALL: {
        if ("layout/score_filter_item_letter_basketball_0".equals(tag)) {
          return new ScoreFilterItemLetterBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_filter_item_letter_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEAMRECENTMATCHROW: {
        if ("layout/view_team_recent_match_row_0".equals(tag)) {
          return new ViewTeamRecentMatchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_team_recent_match_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILJQFB: {
        if ("layout/fragment_match_live_detail_data_detail_jqfb_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailJqfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_jqfb is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERRANKINGRIGHT: {
        if ("layout/player_ranking_right_0".equals(tag)) {
          return new PlayerRankingRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_ranking_right is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMRANKINGLEFT: {
        if ("layout/team_ranking_left_0".equals(tag)) {
          return new TeamRankingLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_ranking_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM3: {
        if ("layout/fragment_match_detail_player_data_basketball_item3_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketballItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM4: {
        if ("layout/fragment_match_detail_player_data_basketball_item4_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketballItem4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball_item4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILMATCHITEM: {
        if ("layout/fragment_match_detail_match_item_0".equals(tag)) {
          return new FragmentMatchDetailMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILBASEINFOFOOTBALL: {
        if ("layout/fragment_match_detail_baseinfo_football_0".equals(tag)) {
          return new FragmentMatchDetailBaseinfoFootballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_baseinfo_football is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLANBASKETBALL: {
        if ("layout/fragment_match_detail_plan_basketball_0".equals(tag)) {
          return new FragmentMatchDetailPlanBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_plan_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERRANKINGBASKETBALL: {
        if ("layout/fragment_match_detail_player_ranking_basketball_0".equals(tag)) {
          return new FragmentMatchDetailPlayerRankingBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_ranking_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCACHEPLAN: {
        if ("layout/fragment_cache_plan_0".equals(tag)) {
          return new FragmentCachePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cache_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCALLITEM: {
        if ("layout/pop_call_item_0".equals(tag)) {
          return new PopCallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_call_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILBASEINFOBASKETBALL: {
        if ("layout/fragment_match_detail_baseinfo_basketball_0".equals(tag)) {
          return new FragmentMatchDetailBaseinfoBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_baseinfo_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILMATCHITEMBASKETBALL: {
        if ("layout/fragment_match_detail_match_item_basketball_0".equals(tag)) {
          return new FragmentMatchDetailMatchItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_match_item_basketball is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILPLAYERDATABASKETBALLITEM2: {
        if ("layout/fragment_match_detail_player_data_basketball_item2_0".equals(tag)) {
          return new FragmentMatchDetailPlayerDataBasketballItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_player_data_basketball_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEUPLISTITEMITEM: {
        if ("layout/fragment_line_up_list_item_item_0".equals(tag)) {
          return new FragmentLineUpListItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_up_list_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCACHEEXPERT: {
        if ("layout/fragment_cache_expert_0".equals(tag)) {
          return new FragmentCacheExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cache_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_SCORECOLLECTIONTEAMMATCH: {
        if ("layout/score_collection_team_match_0".equals(tag)) {
          return new ScoreCollectionTeamMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_collection_team_match is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMCOLLECTIONITEM: {
        if ("layout/team_collection_item_0".equals(tag)) {
          return new TeamCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFITEM: {
        if ("layout/fragment_match_live_detail_data_detail_href_item_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHrefItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_href_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLIVEDETAILDATADETAILHREFITEMBASKETBALL: {
        if ("layout/fragment_match_live_detail_data_detail_href_item_basketball_0".equals(tag)) {
          return new FragmentMatchLiveDetailDataDetailHrefItemBasketballBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_live_detail_data_detail_href_item_basketball is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        default: {
          // The layouts added after the generated ones are all looked up in the last method.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_VIEWCHATBADGES: {
          if("layout/view_chat_badges_0".equals(tag)) {
            return new ViewChatBadgesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_chat_badges is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "awayScoreText");
      sKeys.put(4, "awayTeamName");
      sKeys.put(5, "detail");
      sKeys.put(6, "filterType");
      sKeys.put(9, "homeScoreText");
      sKeys.put(10, "homeTeamName");
      sKeys.put(11, "info");
      sKeys.put(12, "model");
      sKeys.put(13, "position");
      sKeys.put(14, "selected");
      sKeys.put(16, "teamId");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(278);

    static {
      sKeys.put("layout/fragment_coupon_expired_0", com.kh.redball.R.layout.fragment_coupon_expired);
      sKeys.put("layout/fragment_coupon_expired_item_0", com.kh.redball.R.layout.fragment_coupon_expired_item);
      sKeys.put("layout/activity_sign_0", com.kh.redball.R.layout.activity_sign);
      sKeys.put("layout/fragment_live_0", com.kh.redball.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_liveing_item_0", com.kh.redball.R.layout.fragment_live_liveing_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_hurt_item_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_hurt_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_detail_hurt_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt);
      sKeys.put("layout/activity_setting_0", com.kh.redball.R.layout.activity_setting);
      sKeys.put("layout/activity_about_us_0", com.kh.redball.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.kh.redball.R.layout.activity_account_safe);
      sKeys.put("layout/activity_all_expert_0", com.kh.redball.R.layout.activity_all_expert);
      sKeys.put("layout/activity_all_fan_clubs_0", com.kh.redball.R.layout.activity_all_fan_clubs);
      sKeys.put("layout/activity_ball_team_detail_0", com.kh.redball.R.layout.activity_ball_team_detail);
      sKeys.put("layout/activity_bind_phone_0", com.kh.redball.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_buy_history_0", com.kh.redball.R.layout.activity_buy_history);
      sKeys.put("layout/activity_cache_plan_0", com.kh.redball.R.layout.activity_cache_plan);
      sKeys.put("layout/activity_change_phone_0", com.kh.redball.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_second_0", com.kh.redball.R.layout.activity_change_phone_second);
      sKeys.put("layout/activity_change_pwd_0", com.kh.redball.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_choose_voice_0", com.kh.redball.R.layout.activity_choose_voice);
      sKeys.put("layout/activity_choose_voice_item_0", com.kh.redball.R.layout.activity_choose_voice_item);
      sKeys.put("layout/activity_coupon_0", com.kh.redball.R.layout.activity_coupon);
      sKeys.put("layout/activity_expert_home_0", com.kh.redball.R.layout.activity_expert_home);
      sKeys.put("layout/activity_expert_news_detail_0", com.kh.redball.R.layout.activity_expert_news_detail);
      sKeys.put("layout/activity_feedback_0", com.kh.redball.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_item_0", com.kh.redball.R.layout.activity_feedback_item);
      sKeys.put("layout/activity_football_team_detail_0", com.kh.redball.R.layout.activity_football_team_detail);
      sKeys.put("layout/activity_forget_password_0", com.kh.redball.R.layout.activity_forget_password);
      sKeys.put("layout/activity_free_plan_0", com.kh.redball.R.layout.activity_free_plan);
      sKeys.put("layout/activity_help_center_0", com.kh.redball.R.layout.activity_help_center);
      sKeys.put("layout/activity_hot_match_0", com.kh.redball.R.layout.activity_hot_match);
      sKeys.put("layout/activity_hot_match_item_0", com.kh.redball.R.layout.activity_hot_match_item);
      sKeys.put("layout/activity_index_number_detail_0", com.kh.redball.R.layout.activity_index_number_detail);
      sKeys.put("layout/activity_invite_0", com.kh.redball.R.layout.activity_invite);
      sKeys.put("layout/activity_invite_history_item_0", com.kh.redball.R.layout.activity_invite_history_item);
      sKeys.put("layout/activity_join_fans_group_0", com.kh.redball.R.layout.activity_join_fans_group);
      sKeys.put("layout/activity_live_0", com.kh.redball.R.layout.activity_live);
      sKeys.put("layout/activity_live_cps_0", com.kh.redball.R.layout.activity_live_cps);
      sKeys.put("layout-land/activity_live_landscape_0", com.kh.redball.R.layout.activity_live_landscape);
      sKeys.put("layout/activity_live_pk_debug_0", com.kh.redball.R.layout.activity_live_pk_debug);
      sKeys.put("layout/activity_live_search_0", com.kh.redball.R.layout.activity_live_search);
      sKeys.put("layout/activity_login_0", com.kh.redball.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.kh.redball.R.layout.activity_main);
      sKeys.put("layout/activity_match_detail_0", com.kh.redball.R.layout.activity_match_detail);
      sKeys.put("layout/activity_match_detail_basketball_0", com.kh.redball.R.layout.activity_match_detail_basketball);
      sKeys.put("layout/activity_match_live_detail_0", com.kh.redball.R.layout.activity_match_live_detail);
      sKeys.put("layout/activity_match_live_detail_basketball_0", com.kh.redball.R.layout.activity_match_live_detail_basketball);
      sKeys.put("layout/activity_match_setting_0", com.kh.redball.R.layout.activity_match_setting);
      sKeys.put("layout/activity_member_center_0", com.kh.redball.R.layout.activity_member_center);
      sKeys.put("layout/activity_miss_back_plan_0", com.kh.redball.R.layout.activity_miss_back_plan);
      sKeys.put("layout/activity_my_fans_group_0", com.kh.redball.R.layout.activity_my_fans_group);
      sKeys.put("layout/activity_my_follow_0", com.kh.redball.R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_home_page_0", com.kh.redball.R.layout.activity_my_home_page);
      sKeys.put("layout/activity_notify_0", com.kh.redball.R.layout.activity_notify);
      sKeys.put("layout/activity_notify_item_0", com.kh.redball.R.layout.activity_notify_item);
      sKeys.put("layout/activity_plan_detail_0", com.kh.redball.R.layout.activity_plan_detail);
      sKeys.put("layout/activity_plan_detail_game_item_0", com.kh.redball.R.layout.activity_plan_detail_game_item);
      sKeys.put("layout/activity_push_setting_0", com.kh.redball.R.layout.activity_push_setting);
      sKeys.put("layout/activity_quick_pay_recharge_0", com.kh.redball.R.layout.activity_quick_pay_recharge);
      sKeys.put("layout/activity_real_name_authentication_0", com.kh.redball.R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_recharge_0", com.kh.redball.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_again_0", com.kh.redball.R.layout.activity_recharge_again);
      sKeys.put("layout/activity_recharge_history_0", com.kh.redball.R.layout.activity_recharge_history);
      sKeys.put("layout/activity_recharge_history_item_0", com.kh.redball.R.layout.activity_recharge_history_item);
      sKeys.put("layout/activity_recharge_item_0", com.kh.redball.R.layout.activity_recharge_item);
      sKeys.put("layout/activity_recharge_pay_history_0", com.kh.redball.R.layout.activity_recharge_pay_history);
      sKeys.put("layout/activity_recharge_pay_item_0", com.kh.redball.R.layout.activity_recharge_pay_item);
      sKeys.put("layout/activity_recharge_pay_way_item_0", com.kh.redball.R.layout.activity_recharge_pay_way_item);
      sKeys.put("layout/activity_score_filter_0", com.kh.redball.R.layout.activity_score_filter);
      sKeys.put("layout/activity_score_filter_basketball_0", com.kh.redball.R.layout.activity_score_filter_basketball);
      sKeys.put("layout/activity_score_search_0", com.kh.redball.R.layout.activity_score_search);
      sKeys.put("layout/activity_score_search_important_0", com.kh.redball.R.layout.activity_score_search_important);
      sKeys.put("layout/activity_score_search_item_0", com.kh.redball.R.layout.activity_score_search_item);
      sKeys.put("layout/activity_score_search_result_0", com.kh.redball.R.layout.activity_score_search_result);
      sKeys.put("layout/activity_score_search_result_item_0", com.kh.redball.R.layout.activity_score_search_result_item);
      sKeys.put("layout/activity_set_pwd_0", com.kh.redball.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_system_notify_0", com.kh.redball.R.layout.activity_system_notify);
      sKeys.put("layout/activity_system_notify_item_0", com.kh.redball.R.layout.activity_system_notify_item);
      sKeys.put("layout/activity_transfer_0", com.kh.redball.R.layout.activity_transfer);
      sKeys.put("layout/activity_user_info_0", com.kh.redball.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_level_0", com.kh.redball.R.layout.activity_user_level);
      sKeys.put("layout/activity_user_level_item_0", com.kh.redball.R.layout.activity_user_level_item);
      sKeys.put("layout/activity_vip_plan_0", com.kh.redball.R.layout.activity_vip_plan);
      sKeys.put("layout/activity_web_data_0", com.kh.redball.R.layout.activity_web_data);
      sKeys.put("layout/activity_webview_0", com.kh.redball.R.layout.activity_webview);
      sKeys.put("layout/best_scope_item_0", com.kh.redball.R.layout.best_scope_item);
      sKeys.put("layout/database_match_hot_item_0", com.kh.redball.R.layout.database_match_hot_item);
      sKeys.put("layout/database_match_item_0", com.kh.redball.R.layout.database_match_item);
      sKeys.put("layout/fragment_all_shopcar_0", com.kh.redball.R.layout.fragment_all_shopcar);
      sKeys.put("layout/fragment_basketball_match_item_0", com.kh.redball.R.layout.fragment_basketball_match_item);
      sKeys.put("layout/fragment_best_0", com.kh.redball.R.layout.fragment_best);
      sKeys.put("layout/fragment_buy_history_plan_0", com.kh.redball.R.layout.fragment_buy_history_plan);
      sKeys.put("layout/fragment_buy_history_plan_item_0", com.kh.redball.R.layout.fragment_buy_history_plan_item);
      sKeys.put("layout/fragment_buy_history_vip_0", com.kh.redball.R.layout.fragment_buy_history_vip);
      sKeys.put("layout/fragment_coupon_used_0", com.kh.redball.R.layout.fragment_coupon_used);
      sKeys.put("layout/fragment_coupon_used_item_0", com.kh.redball.R.layout.fragment_coupon_used_item);
      sKeys.put("layout/fragment_coupon_wait_use_0", com.kh.redball.R.layout.fragment_coupon_wait_use);
      sKeys.put("layout/fragment_coupon_wait_use_item_0", com.kh.redball.R.layout.fragment_coupon_wait_use_item);
      sKeys.put("layout/fragment_data_0", com.kh.redball.R.layout.fragment_data);
      sKeys.put("layout/fragment_data_qdzl_item_0", com.kh.redball.R.layout.fragment_data_qdzl_item);
      sKeys.put("layout/fragment_data_rf_item_0", com.kh.redball.R.layout.fragment_data_rf_item);
      sKeys.put("layout/fragment_data_sfc_item_0", com.kh.redball.R.layout.fragment_data_sfc_item);
      sKeys.put("layout/fragment_database_0", com.kh.redball.R.layout.fragment_database);
      sKeys.put("layout/fragment_database_basketball_0", com.kh.redball.R.layout.fragment_database_basketball);
      sKeys.put("layout/fragment_database_basketball2_0", com.kh.redball.R.layout.fragment_database_basketball2);
      sKeys.put("layout/fragment_database_basketball_football_country_0", com.kh.redball.R.layout.fragment_database_basketball_football_country);
      sKeys.put("layout/fragment_database_basketball_inner_0", com.kh.redball.R.layout.fragment_database_basketball_inner);
      sKeys.put("layout/fragment_database_football_0", com.kh.redball.R.layout.fragment_database_football);
      sKeys.put("layout/fragment_database_football2_0", com.kh.redball.R.layout.fragment_database_football2);
      sKeys.put("layout/fragment_database_football_inner_0", com.kh.redball.R.layout.fragment_database_football_inner);
      sKeys.put("layout/fragment_database_football_item_0", com.kh.redball.R.layout.fragment_database_football_item);
      sKeys.put("layout/fragment_expert_free_0", com.kh.redball.R.layout.fragment_expert_free);
      sKeys.put("layout/fragment_expert_news_0", com.kh.redball.R.layout.fragment_expert_news);
      sKeys.put("layout/fragment_expert_news_item_0", com.kh.redball.R.layout.fragment_expert_news_item);
      sKeys.put("layout/fragment_expert_plan_0", com.kh.redball.R.layout.fragment_expert_plan);
      sKeys.put("layout/fragment_expert_plan_item_0", com.kh.redball.R.layout.fragment_expert_plan_item);
      sKeys.put("layout/fragment_expert_vip_0", com.kh.redball.R.layout.fragment_expert_vip);
      sKeys.put("layout/fragment_faq_0", com.kh.redball.R.layout.fragment_faq);
      sKeys.put("layout/fragment_faq_item_0", com.kh.redball.R.layout.fragment_faq_item);
      sKeys.put("layout/fragment_football_team_detail_match_0", com.kh.redball.R.layout.fragment_football_team_detail_match);
      sKeys.put("layout/fragment_football_team_detail_match_item_0", com.kh.redball.R.layout.fragment_football_team_detail_match_item);
      sKeys.put("layout/fragment_football_team_detail_player_ranking_0", com.kh.redball.R.layout.fragment_football_team_detail_player_ranking);
      sKeys.put("layout/fragment_integral_list_0", com.kh.redball.R.layout.fragment_integral_list);
      sKeys.put("layout/fragment_integral_list_item_0", com.kh.redball.R.layout.fragment_integral_list_item);
      sKeys.put("layout/fragment_integral_list_item_item_0", com.kh.redball.R.layout.fragment_integral_list_item_item);
      sKeys.put("layout/fragment_line_up_0", com.kh.redball.R.layout.fragment_line_up);
      sKeys.put("layout/fragment_line_up_basketball_0", com.kh.redball.R.layout.fragment_line_up_basketball);
      sKeys.put("layout/fragment_line_up_list_item_0", com.kh.redball.R.layout.fragment_line_up_list_item);
      sKeys.put("layout/fragment_line_up_list_item_basketball_0", com.kh.redball.R.layout.fragment_line_up_list_item_basketball);
      sKeys.put("layout/fragment_line_up_list_item_item_basketball_0", com.kh.redball.R.layout.fragment_line_up_list_item_item_basketball);
      sKeys.put("layout/fragment_live_shopcar_0", com.kh.redball.R.layout.fragment_live_shopcar);
      sKeys.put("layout/fragment_main_expert_0", com.kh.redball.R.layout.fragment_main_expert);
      sKeys.put("layout/fragment_main_expert_list_item_0", com.kh.redball.R.layout.fragment_main_expert_list_item);
      sKeys.put("layout/fragment_main_hot_match_0", com.kh.redball.R.layout.fragment_main_hot_match);
      sKeys.put("layout/fragment_main_hot_match_list_item_0", com.kh.redball.R.layout.fragment_main_hot_match_list_item);
      sKeys.put("layout/fragment_main_hot_match_list_view_0", com.kh.redball.R.layout.fragment_main_hot_match_list_view);
      sKeys.put("layout/fragment_main_hotexpert_list_item_0", com.kh.redball.R.layout.fragment_main_hotexpert_list_item);
      sKeys.put("layout/fragment_main_recommend_plan_0", com.kh.redball.R.layout.fragment_main_recommend_plan);
      sKeys.put("layout/fragment_main_recommend_plan_item_0", com.kh.redball.R.layout.fragment_main_recommend_plan_item);
      sKeys.put("layout/fragment_main_recommend_plan_item_recommend_0", com.kh.redball.R.layout.fragment_main_recommend_plan_item_recommend);
      sKeys.put("layout/fragment_manual_0", com.kh.redball.R.layout.fragment_manual);
      sKeys.put("layout/fragment_manual_item_0", com.kh.redball.R.layout.fragment_manual_item);
      sKeys.put("layout/fragment_match_detail_best_basketball_0", com.kh.redball.R.layout.fragment_match_detail_best_basketball);
      sKeys.put("layout/fragment_match_detail_live_basketball_item_0", com.kh.redball.R.layout.fragment_match_detail_live_basketball_item);
      sKeys.put("layout/fragment_match_detail_live_item_0", com.kh.redball.R.layout.fragment_match_detail_live_item);
      sKeys.put("layout/fragment_match_detail_match_0", com.kh.redball.R.layout.fragment_match_detail_match);
      sKeys.put("layout/fragment_match_detail_match_basketball_0", com.kh.redball.R.layout.fragment_match_detail_match_basketball);
      sKeys.put("layout/fragment_match_detail_plan_0", com.kh.redball.R.layout.fragment_match_detail_plan);
      sKeys.put("layout/fragment_match_detail_player_data_basketball_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball);
      sKeys.put("layout/fragment_match_detail_player_data_basketball1_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball1);
      sKeys.put("layout/fragment_match_detail_player_data_basketball2_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball2);
      sKeys.put("layout/fragment_match_detail_player_data_basketball3_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball3);
      sKeys.put("layout/fragment_match_detail_player_data_basketball4_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball4);
      sKeys.put("layout/fragment_match_detail_player_data_basketball_item1_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item1);
      sKeys.put("layout/fragment_match_detail_player_ranking_0", com.kh.redball.R.layout.fragment_match_detail_player_ranking);
      sKeys.put("layout/fragment_match_detail_standing_0", com.kh.redball.R.layout.fragment_match_detail_standing);
      sKeys.put("layout/fragment_match_detail_standing_basketball_0", com.kh.redball.R.layout.fragment_match_detail_standing_basketball);
      sKeys.put("layout/fragment_match_detail_talk_item_0", com.kh.redball.R.layout.fragment_match_detail_talk_item);
      sKeys.put("layout/fragment_match_detail_team_ranking_0", com.kh.redball.R.layout.fragment_match_detail_team_ranking);
      sKeys.put("layout/fragment_match_detail_team_ranking_basketball_0", com.kh.redball.R.layout.fragment_match_detail_team_ranking_basketball);
      sKeys.put("layout/fragment_match_live_detail_compare_jfpm_0", com.kh.redball.R.layout.fragment_match_live_detail_compare_jfpm);
      sKeys.put("layout/fragment_match_live_detail_compare_jqsc_0", com.kh.redball.R.layout.fragment_match_live_detail_compare_jqsc);
      sKeys.put("layout/fragment_match_live_detail_compare_lsjf_0", com.kh.redball.R.layout.fragment_match_live_detail_compare_lsjf);
      sKeys.put("layout/fragment_match_live_detail_compare_lsjf_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_compare_lsjf_basketball);
      sKeys.put("layout/fragment_match_live_detail_count_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_count_basketball);
      sKeys.put("layout/fragment_match_live_detail_count_basketball_detail_item_0", com.kh.redball.R.layout.fragment_match_live_detail_count_basketball_detail_item);
      sKeys.put("layout/fragment_match_live_detail_count_basketball_gj_item_0", com.kh.redball.R.layout.fragment_match_live_detail_count_basketball_gj_item);
      sKeys.put("layout/fragment_match_live_detail_count_basketball_item_0", com.kh.redball.R.layout.fragment_match_live_detail_count_basketball_item);
      sKeys.put("layout/fragment_match_live_detail_data_compare_0", com.kh.redball.R.layout.fragment_match_live_detail_data_compare);
      sKeys.put("layout/fragment_match_live_detail_data_detail_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail);
      sKeys.put("layout/fragment_match_live_detail_data_detail_history_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history);
      sKeys.put("layout/fragment_match_live_detail_data_detail_history_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_detail_history_item_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_history_item_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_history_item_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_detail_href_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href);
      sKeys.put("layout/fragment_match_live_detail_data_detail_href_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_detail_hurt_basketball_count_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_hurt_basketball_count);
      sKeys.put("layout/fragment_match_live_detail_data_detail_near_match_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_near_match);
      sKeys.put("layout/fragment_match_live_detail_data_detail_near_match_item_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_near_match_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_ranking_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking);
      sKeys.put("layout/fragment_match_live_detail_data_detail_ranking_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_ranking_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_detail_sfc_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_sfc);
      sKeys.put("layout/fragment_match_live_detail_data_detail_turn_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn);
      sKeys.put("layout/fragment_match_live_detail_data_detail_turn_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_detail_turn_item_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_turn_item_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_turn_item_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_near_fight_0", com.kh.redball.R.layout.fragment_match_live_detail_data_near_fight);
      sKeys.put("layout/fragment_match_live_detail_data_near_fight_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_near_fight_basketball);
      sKeys.put("layout/fragment_match_live_detail_data_out_0", com.kh.redball.R.layout.fragment_match_live_detail_data_out);
      sKeys.put("layout/fragment_match_live_detail_data_out_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_out_basketball);
      sKeys.put("layout/fragment_match_live_detail_detail_0", com.kh.redball.R.layout.fragment_match_live_detail_detail);
      sKeys.put("layout/fragment_match_live_detail_index_number_0", com.kh.redball.R.layout.fragment_match_live_detail_index_number);
      sKeys.put("layout/fragment_match_live_detail_index_number_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_index_number_basketball);
      sKeys.put("layout/fragment_match_live_detail_information_0", com.kh.redball.R.layout.fragment_match_live_detail_information);
      sKeys.put("layout/fragment_match_live_detail_information_one_0", com.kh.redball.R.layout.fragment_match_live_detail_information_one);
      sKeys.put("layout/fragment_match_live_detail_information_three_0", com.kh.redball.R.layout.fragment_match_live_detail_information_three);
      sKeys.put("layout/fragment_match_live_detail_information_two_0", com.kh.redball.R.layout.fragment_match_live_detail_information_two);
      sKeys.put("layout/fragment_match_live_detail_line_up_0", com.kh.redball.R.layout.fragment_match_live_detail_line_up);
      sKeys.put("layout/fragment_match_live_detail_live_0", com.kh.redball.R.layout.fragment_match_live_detail_live);
      sKeys.put("layout/fragment_match_live_detail_live_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_live_basketball);
      sKeys.put("layout/fragment_match_live_detail_plan_0", com.kh.redball.R.layout.fragment_match_live_detail_plan);
      sKeys.put("layout/fragment_match_live_detail_talk_0", com.kh.redball.R.layout.fragment_match_live_detail_talk);
      sKeys.put("layout/fragment_match_setting_basketball_0", com.kh.redball.R.layout.fragment_match_setting_basketball);
      sKeys.put("layout/fragment_match_setting_football_0", com.kh.redball.R.layout.fragment_match_setting_football);
      sKeys.put("layout/fragment_mine_0", com.kh.redball.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_menu_0", com.kh.redball.R.layout.fragment_mine_menu);
      sKeys.put("layout/fragment_mine_top_menu_0", com.kh.redball.R.layout.fragment_mine_top_menu);
      sKeys.put("layout/fragment_mine_top_status_0", com.kh.redball.R.layout.fragment_mine_top_status);
      sKeys.put("layout/fragment_miss_back_plan_0", com.kh.redball.R.layout.fragment_miss_back_plan);
      sKeys.put("layout/fragment_miss_back_plan_expert_0", com.kh.redball.R.layout.fragment_miss_back_plan_expert);
      sKeys.put("layout/fragment_miss_back_plan_item_0", com.kh.redball.R.layout.fragment_miss_back_plan_item);
      sKeys.put("layout/fragment_score_0", com.kh.redball.R.layout.fragment_score);
      sKeys.put("layout/fragment_score_collection_0", com.kh.redball.R.layout.fragment_score_collection);
      sKeys.put("layout/fragment_score_collection_ball_team_0", com.kh.redball.R.layout.fragment_score_collection_ball_team);
      sKeys.put("layout/fragment_score_collection_ball_team_match_0", com.kh.redball.R.layout.fragment_score_collection_ball_team_match);
      sKeys.put("layout/fragment_score_collection_ball_team_plan_0", com.kh.redball.R.layout.fragment_score_collection_ball_team_plan);
      sKeys.put("layout/fragment_score_collection_match_0", com.kh.redball.R.layout.fragment_score_collection_match);
      sKeys.put("layout/fragment_score_letter_0", com.kh.redball.R.layout.fragment_score_letter);
      sKeys.put("layout/fragment_score_letter_basketball_0", com.kh.redball.R.layout.fragment_score_letter_basketball);
      sKeys.put("layout/fragment_score_list_0", com.kh.redball.R.layout.fragment_score_list);
      sKeys.put("layout/fragment_score_list_basketball_0", com.kh.redball.R.layout.fragment_score_list_basketball);
      sKeys.put("layout/fragment_score_list_item2_0", com.kh.redball.R.layout.fragment_score_list_item2);
      sKeys.put("layout/fragment_score_list_item2_basketball_0", com.kh.redball.R.layout.fragment_score_list_item2_basketball);
      sKeys.put("layout/fragment_score_no_letter_0", com.kh.redball.R.layout.fragment_score_no_letter);
      sKeys.put("layout/fragment_score_no_letter_basketball_0", com.kh.redball.R.layout.fragment_score_no_letter_basketball);
      sKeys.put("layout/fragment_search_expert_result_0", com.kh.redball.R.layout.fragment_search_expert_result);
      sKeys.put("layout/fragment_search_expert_result_item_0", com.kh.redball.R.layout.fragment_search_expert_result_item);
      sKeys.put("layout/fragment_search_plan_result_0", com.kh.redball.R.layout.fragment_search_plan_result);
      sKeys.put("layout/fragment_team_base_info_0", com.kh.redball.R.layout.fragment_team_base_info);
      sKeys.put("layout/fragment_team_base_info_basketball_0", com.kh.redball.R.layout.fragment_team_base_info_basketball);
      sKeys.put("layout/fragment_team_base_info_glory_item_0", com.kh.redball.R.layout.fragment_team_base_info_glory_item);
      sKeys.put("layout/fragment_team_base_info_glory_item_basketball_0", com.kh.redball.R.layout.fragment_team_base_info_glory_item_basketball);
      sKeys.put("layout/fragment_team_base_info_transfer_item_0", com.kh.redball.R.layout.fragment_team_base_info_transfer_item);
      sKeys.put("layout/fragment_team_base_info_transfer_item_basketball_0", com.kh.redball.R.layout.fragment_team_base_info_transfer_item_basketball);
      sKeys.put("layout/fragment_team_detail_match_item_item_0", com.kh.redball.R.layout.fragment_team_detail_match_item_item);
      sKeys.put("layout/fragment_team_match_item_basketball_v2_0", com.kh.redball.R.layout.fragment_team_match_item_basketball_v2);
      sKeys.put("layout/fragment_team_match_item_football_0", com.kh.redball.R.layout.fragment_team_match_item_football);
      sKeys.put("layout/fragment_team_match_masketball_list_0", com.kh.redball.R.layout.fragment_team_match_masketball_list);
      sKeys.put("layout/fragment_transfer_in_0", com.kh.redball.R.layout.fragment_transfer_in);
      sKeys.put("layout/fragment_transfer_out_0", com.kh.redball.R.layout.fragment_transfer_out);
      sKeys.put("layout/fragment_type_shopcar_0", com.kh.redball.R.layout.fragment_type_shopcar);
      sKeys.put("layout/item_best_match_0", com.kh.redball.R.layout.item_best_match);
      sKeys.put("layout/item_best_match2_0", com.kh.redball.R.layout.item_best_match2);
      sKeys.put("layout/item_calender_0", com.kh.redball.R.layout.item_calender);
      sKeys.put("layout/item_expert_free_ad_0", com.kh.redball.R.layout.item_expert_free_ad);
      sKeys.put("layout/item_expert_group_0", com.kh.redball.R.layout.item_expert_group);
      sKeys.put("layout/item_fans_group_0", com.kh.redball.R.layout.item_fans_group);
      sKeys.put("layout/item_in_house_0", com.kh.redball.R.layout.item_in_house);
      sKeys.put("layout/item_index_number_0", com.kh.redball.R.layout.item_index_number);
      sKeys.put("layout/item_index_number_detail_0", com.kh.redball.R.layout.item_index_number_detail);
      sKeys.put("layout/item_information_0", com.kh.redball.R.layout.item_information);
      sKeys.put("layout/item_line_up_0", com.kh.redball.R.layout.item_line_up);
      sKeys.put("layout/item_live_setting_0", com.kh.redball.R.layout.item_live_setting);
      sKeys.put("layout/item_member_package_0", com.kh.redball.R.layout.item_member_package);
      sKeys.put("layout/item_near_matchj_0", com.kh.redball.R.layout.item_near_matchj);
      sKeys.put("layout/item_online_viewer_0", com.kh.redball.R.layout.item_online_viewer);
      sKeys.put("layout/item_recommend_plan_0", com.kh.redball.R.layout.item_recommend_plan);
      sKeys.put("layout/item_send_gift_0", com.kh.redball.R.layout.item_send_gift);
      sKeys.put("layout/item_send_gift2_0", com.kh.redball.R.layout.item_send_gift2);
      sKeys.put("layout/item_shop_car_0", com.kh.redball.R.layout.item_shop_car);
      sKeys.put("layout/item_shop_car_all_0", com.kh.redball.R.layout.item_shop_car_all);
      sKeys.put("layout/item_talk_0", com.kh.redball.R.layout.item_talk);
      sKeys.put("layout/live_gift_list_item_0", com.kh.redball.R.layout.live_gift_list_item);
      sKeys.put("layout-land/live_gift_list_item_0", com.kh.redball.R.layout.live_gift_list_item);
      sKeys.put("layout/live_gift_page_container_0", com.kh.redball.R.layout.live_gift_page_container);
      sKeys.put("layout/match_statistics_item_0", com.kh.redball.R.layout.match_statistics_item);
      sKeys.put("layout/player_best_scope_item_0", com.kh.redball.R.layout.player_best_scope_item);
      sKeys.put("layout/player_ranking_left_0", com.kh.redball.R.layout.player_ranking_left);
      sKeys.put("layout/player_ranking_left_new_0", com.kh.redball.R.layout.player_ranking_left_new);
      sKeys.put("layout/player_ranking_left_string_pair_0", com.kh.redball.R.layout.player_ranking_left_string_pair);
      sKeys.put("layout/player_ranking_right_basketball_0", com.kh.redball.R.layout.player_ranking_right_basketball);
      sKeys.put("layout/pop_coupon_wait_use_item_0", com.kh.redball.R.layout.pop_coupon_wait_use_item);
      sKeys.put("layout/pop_fragment_home_recommend_plan_item_0", com.kh.redball.R.layout.pop_fragment_home_recommend_plan_item);
      sKeys.put("layout/pop_inball_0", com.kh.redball.R.layout.pop_inball);
      sKeys.put("layout/pop_live_expert_0", com.kh.redball.R.layout.pop_live_expert);
      sKeys.put("layout/pop_privacy_0", com.kh.redball.R.layout.pop_privacy);
      sKeys.put("layout/pop_rewrad_item_0", com.kh.redball.R.layout.pop_rewrad_item);
      sKeys.put("layout/pop_visitor_0", com.kh.redball.R.layout.pop_visitor);
      sKeys.put("layout/score_filter_item_letter_item_0", com.kh.redball.R.layout.score_filter_item_letter_item);
      sKeys.put("layout/standing_item_out_0", com.kh.redball.R.layout.standing_item_out);
      sKeys.put("layout/standing_item_out_basketball_0", com.kh.redball.R.layout.standing_item_out_basketball);
      sKeys.put("layout/standing_item_out_item_0", com.kh.redball.R.layout.standing_item_out_item);
      sKeys.put("layout/standing_item_out_item_basketball_0", com.kh.redball.R.layout.standing_item_out_item_basketball);
      sKeys.put("layout/team_ranking_right_new_0", com.kh.redball.R.layout.team_ranking_right_new);
      sKeys.put("layout/team_stats_right_0", com.kh.redball.R.layout.team_stats_right);
      sKeys.put("layout/view_chat_badges_0", com.kh.redball.R.layout.view_chat_badges);
      sKeys.put("layout/fragment_main_0", com.kh.redball.R.layout.fragment_main);
      sKeys.put("layout/score_filter_item_0", com.kh.redball.R.layout.score_filter_item);
      sKeys.put("layout/score_filter_item_basketball_0", com.kh.redball.R.layout.score_filter_item_basketball);
      sKeys.put("layout/score_filter_item_letter_0", com.kh.redball.R.layout.score_filter_item_letter);
      sKeys.put("layout/score_filter_item_letter_basketball_0", com.kh.redball.R.layout.score_filter_item_letter_basketball);
      sKeys.put("layout/fragment_cache_plan_0", com.kh.redball.R.layout.fragment_cache_plan);
      sKeys.put("layout/player_ranking_right_0", com.kh.redball.R.layout.player_ranking_right);
      sKeys.put("layout/view_team_recent_match_row_0", com.kh.redball.R.layout.view_team_recent_match_row);
      sKeys.put("layout/fragment_match_live_detail_data_detail_jqfb_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_jqfb);
      sKeys.put("layout/activity_splash_0", com.kh.redball.R.layout.activity_splash);
      sKeys.put("layout/team_ranking_left_0", com.kh.redball.R.layout.team_ranking_left);
      sKeys.put("layout/fragment_match_detail_player_data_basketball_item3_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item3);
      sKeys.put("layout/fragment_match_detail_player_data_basketball_item4_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item4);
      sKeys.put("layout/fragment_match_detail_match_item_0", com.kh.redball.R.layout.fragment_match_detail_match_item);
      sKeys.put("layout/fragment_match_detail_baseinfo_football_0", com.kh.redball.R.layout.fragment_match_detail_baseinfo_football);
      sKeys.put("layout/fragment_match_detail_plan_basketball_0", com.kh.redball.R.layout.fragment_match_detail_plan_basketball);
      sKeys.put("layout/fragment_match_detail_player_ranking_basketball_0", com.kh.redball.R.layout.fragment_match_detail_player_ranking_basketball);
      sKeys.put("layout/activity_search_0", com.kh.redball.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.kh.redball.R.layout.activity_search_result);
      sKeys.put("layout/pop_call_item_0", com.kh.redball.R.layout.pop_call_item);
      sKeys.put("layout/fragment_match_detail_baseinfo_basketball_0", com.kh.redball.R.layout.fragment_match_detail_baseinfo_basketball);
      sKeys.put("layout/fragment_match_detail_match_item_basketball_0", com.kh.redball.R.layout.fragment_match_detail_match_item_basketball);
      sKeys.put("layout/fragment_match_detail_player_data_basketball_item2_0", com.kh.redball.R.layout.fragment_match_detail_player_data_basketball_item2);
      sKeys.put("layout/fragment_line_up_list_item_item_0", com.kh.redball.R.layout.fragment_line_up_list_item_item);
      sKeys.put("layout/fragment_cache_expert_0", com.kh.redball.R.layout.fragment_cache_expert);
      sKeys.put("layout/score_collection_team_match_0", com.kh.redball.R.layout.score_collection_team_match);
      sKeys.put("layout/team_collection_item_0", com.kh.redball.R.layout.team_collection_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_href_item_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_item);
      sKeys.put("layout/fragment_match_live_detail_data_detail_href_item_basketball_0", com.kh.redball.R.layout.fragment_match_live_detail_data_detail_href_item_basketball);
    }
  }
}
