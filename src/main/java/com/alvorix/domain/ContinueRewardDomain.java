package com.alvorix.domain;

/**
 * A reward shown for a run of daily sign-ins: a dictionary entry whose dictName, dictDesc and
 * dictValue (the image URL) are those of SSDictModel.
 */
public class ContinueRewardDomain extends SSDictModel {
}
