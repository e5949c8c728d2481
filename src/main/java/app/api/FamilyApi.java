/*
 * Holds the full request addresses for family groups, members, invitations, salary and payment as
 * string fields, each made by joining ApiConfig.baseUrl to a fixed path. The interface declares no
 * methods, and Java makes its fields public static final. Callers read them as
 * FamilyApi.familyListUrl or through any class that implements the interface. Each value is fixed
 * once the interface is initialized, or at compile time if baseUrl is itself a constant, so a
 * later change to ApiConfig.baseUrl leaves these strings as they were.
 */
package app.api;

import app.api2.ApiConfig;

/**
 * Family API endpoints.
 * Covers family room, member management, salary, payment, invite reward, etc.
 */
public interface FamilyApi {

	/**
	 * No separator is added between baseUrl and the path. For a baseUrl of B this gives B followed
	 * by /api/loop/family/room/createfamilyflag/jform, and a trailing slash on B would produce a
	 * double slash in every field here.
	 */
	String createFamilyFlagUrl = ApiConfig.baseUrl + "/api/loop/family/room/createfamilyflag/jform";

	/**
	 * familyMemberDetailUrl repeats this path with /detail added before /jform. The two are
	 * independent literals, so editing one leaves the other unchanged.
	 */
	String familyMemberInfoUrl = ApiConfig.baseUrl + "/api/loop/family/fa/memeber/info/jform";

	String familyMemberListUrl = ApiConfig.baseUrl + "/api/loop/family/get/fa/member/list/jform";

	String familyMemberGroupUrl = ApiConfig.baseUrl + "/api/loop/family/get/fa/member/group/jform";

	/**
	 * handleFlagUrl and handleMyUrl further down share this /family/room/ segment, and
	 * createFamilyFlagUrl does too.
	 */
	String handleRoomUrl = ApiConfig.baseUrl + "/api/loop/family/room/handle/jform";

	/**
	 * rejectInvitationUrl further down sits under the same /family/agree/ segment, as
	 * /agree/reject.
	 */
	String agreeInvitationUrl = ApiConfig.baseUrl + "/api/loop/family/agree/invitation/family/jform";

	String agreeSalaryUrl = ApiConfig.baseUrl + "/api/loop/family/agree/bs/family/salary/jform";

	String moveOutMemberUrl = ApiConfig.baseUrl + "/api/loop/family/move/out/member/jform";

	String familyMemberDetailUrl = ApiConfig.baseUrl + "/api/loop/family/fa/memeber/info/detail/jform";

	/**
	 * This is the only path in the interface outside /api/loop/family/; it lies under
	 * /api/loop/chat/.
	 */
	String chatFamilyRoomUrl = ApiConfig.baseUrl + "/api/loop/chat/get/family/room/jform";

	String familyListUrl = ApiConfig.baseUrl + "/api/loop/family/get/family/list/jform";

	/**
	 * This path and createFamilyInfoV3Url differ only in the infoV2 or infoV3 segment. Both stay
	 * defined, and a caller selects a version by choosing which field it reads.
	 */
	String createFamilyInfoV2Url = ApiConfig.baseUrl + "/api/loop/family/creat/family/infoV2/jform";

	String createFamilyInfoV3Url = ApiConfig.baseUrl + "/api/loop/family/creat/family/infoV3/jform";

	String familyMembersOnCrIdUrl = ApiConfig.baseUrl + "/api/loop/family/get/fa/member/on/crId/list/jform";

	String moveOutFamilyGroupUrl = ApiConfig.baseUrl + "/api/loop/family/move/out/fa/group/jform";

	String updateFamilyInfoUrl = ApiConfig.baseUrl + "/api/loop/family/update/family/info/jform";

	String familyWeekCharmListUrl = ApiConfig.baseUrl + "/api/loop/family/family/week/charm/list/jform";

	/**
	 * The V2, V3 and V4 broadcast fields differ only in the segment before /jform, for example
	 * /live/broadcast/v3/jform. Nothing here maps one version onto another.
	 */
	String liveBroadcastV2Url = ApiConfig.baseUrl + "/api/loop/family/live/broadcast/v2/jform";

	String liveBroadcastV3Url = ApiConfig.baseUrl + "/api/loop/family/live/broadcast/v3/jform";

	String liveBroadcastV4Url = ApiConfig.baseUrl + "/api/loop/family/live/broadcast/v4/jform";

	/**
	 * Income paths are declared for v3, v5, v6 and, further down, v7. Each is a separate field
	 * with its own version segment.
	 */
	String familyMemberIncomeV3Url = ApiConfig.baseUrl + "/api/loop/family/family/member/income/v3/jform";

	String familyMemberIncomeV5Url = ApiConfig.baseUrl + "/api/loop/family/family/member/income/v5/jform";

	String familyMemberIncomeV6Url = ApiConfig.baseUrl + "/api/loop/family/family/member/income/v6/jform";

	String familyAdvAppV2Url = ApiConfig.baseUrl + "/api/loop/family/family/adv/app/v2/jform";

	String rejectInvitationUrl = ApiConfig.baseUrl + "/api/loop/family/agree/reject/jform";

	String approvedFamilyListUrl = ApiConfig.baseUrl + "/api/loop/family/approved/family/list/jform";

	String setFamilyInfoUrl = ApiConfig.baseUrl + "/api/loop/family/set/family/info/jform";

	String familyAdminListUrl = ApiConfig.baseUrl + "/api/loop/family/get/fam/admin/list/jform";

	String setFamilyAdminUrl = ApiConfig.baseUrl + "/api/loop/family/set/family/admin/jform";

	String searchFamilyUserUrl = ApiConfig.baseUrl + "/api/loop/family/search/fam/user/jform";

	String familyRankingUrl = ApiConfig.baseUrl + "/api/loop/family/fam/ranking/jform";

	String handleFlagUrl = ApiConfig.baseUrl + "/api/loop/family/room/handleflag/jform";

	String handleMyUrl = ApiConfig.baseUrl + "/api/loop/family/room/handlemy/jform";

	String familyMemberIncomeV7Url = ApiConfig.baseUrl + "/api/loop/family/family/member/income/v7/jform";

	String approvedFamilyByUrl = ApiConfig.baseUrl + "/api/loop/family/approved/approvedFamilyBy/jform";

	/**
	 * Despite the V2 in its name, this path, /family/family/member/info, is not a versioned form
	 * of familyMemberInfoUrl's /family/fa/memeber/info. The two reach different addresses.
	 */
	String familyMemberInfoV2Url = ApiConfig.baseUrl + "/api/loop/family/family/member/info/jform";

	String isGoldAndDiamondUrl = ApiConfig.baseUrl + "/api/loop/family/get/family/IsGoldAndDiamond/jform";

	String inviteRewardListV2Url = ApiConfig.baseUrl + "/api/loop/family/get/invite/reward/list/v2/jform";

	/**
	 * Versions are written in two styles here. codeV2, rewardV2 and sumlistV2 attach the version
	 * to a segment, while inviteRewardListV2Url uses a separate /v2/ segment, so a new path must
	 * be copied exactly as the server names it.
	 */
	String fillInInviteCodeV2Url = ApiConfig.baseUrl + "/api/loop/family/fill/in/invite/codeV2/jform";

	String getInviteCodeV2Url = ApiConfig.baseUrl + "/api/loop/family/get/invite/codeV2/jform";

	String inviteInfoUrl = ApiConfig.baseUrl + "/api/loop/family/get/invite/info/jform";

	String inviteRebateListUrl = ApiConfig.baseUrl + "/api/loop/family/get/invite/rebate/list/jform";

	String isInviteBindingUrl = ApiConfig.baseUrl + "/api/loop/family/is/invite/bin/ding/jform";

	String receiveInviteRewardV2Url = ApiConfig.baseUrl + "/api/loop/family/receive/invite/rewardV2/jform";

	String inviteExplainUrl = ApiConfig.baseUrl + "/api/loop/family/invite/explain/jform";

	String judgeHaveFamilyV2Url = ApiConfig.baseUrl + "/api/loop/family/judge/have/family/v2/jform";

	String isBdSwitchUrl = ApiConfig.baseUrl + "/api/loop/family/is/bd/switch/jform";

	String isBdStatusClientUrl = ApiConfig.baseUrl + "/api/loop/family/is/bd/status/client/jform";

	String getBdMemberInfoUrl = ApiConfig.baseUrl + "/api/loop/family/get/bd/member/info/jform";

	String getInviterSumListV2Url = ApiConfig.baseUrl + "/api/loop/family/get/inviteer/sumlistV2/jform";

	String getBdSwitchUrl = ApiConfig.baseUrl + "/api/loop/family/get/bd/switch/jform";

	String agencyPaymentUrl = ApiConfig.baseUrl + "/api/loop/family/get/fa/member/agency/payment/jform";

	/**
	 * hostPaymentV3Url is this same path with /v3 inserted before /jform.
	 */
	String hostPaymentUrl = ApiConfig.baseUrl + "/api/loop/family/get/fa/member/host/payment/jform";

	String applySalaryV2Url = ApiConfig.baseUrl + "/api/loop/family/apply/family/salary/v2/jform";

	String applyBsUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/bs//jform";

	String applyQueryUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/query/jform";

	String applyDetailUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/detail/jform";

	String applyDetailRecentUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/detailrecent/jform";

	String applyRecentMsgUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/recentmsg/jform";

	/**
	 * mySalaryMonthUrl reuses this /apply/family/mysalary/ prefix with /month in place of /v2.
	 */
	String mySalaryV2Url = ApiConfig.baseUrl + "/api/loop/family/apply/family/mysalary/v2/jform";

	String isWhiteUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/iswhite/jform";

	/**
	 * getPayScaleCoinUrl shares this /get/pay/scale/ prefix; only the last segment differs.
	 */
	String getPayScaleWhiteUrl = ApiConfig.baseUrl + "/api/loop/family/get/pay/scale/white/jform";

	String getPayScaleCoinUrl = ApiConfig.baseUrl + "/api/loop/family/get/pay/scale/coin/jform";

	String hostPaymentV3Url = ApiConfig.baseUrl + "/api/loop/family/get/fa/member/host/payment/v3/jform";

	String countryScaleListUrl = ApiConfig.baseUrl + "/api/loop/family/get/family/scale/country/list/jform";

	String exchangeCoinV2Url = ApiConfig.baseUrl + "/api/loop/family/pay/exchange/coin/v2/jform";

	String hostExchangeRecordUrl = ApiConfig.baseUrl + "/api/loop/family/get/host/exchange/record/list/jform";

	String mySalaryMonthUrl = ApiConfig.baseUrl + "/api/loop/family/apply/family/mysalary/month/jform";

	/**
	 * No field in the interface contains a query part, so any request values are supplied by the
	 * code that sends the request, not by these strings.
	 */
	String isHostFifteenAfterUrl = ApiConfig.baseUrl + "/api/loop/family/get/host/is/fifteen/after/jform";

}
