package com.renrator.islamicwallpapers.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrator.islamicwallpapers.R;
import com.renrator.islamicwallpapers.activities.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class AdsManager {
	public static int inter_i = 0;
	public static MaxInterstitialAd maxInterstitialAd;
	public static MaxNativeAdLoader nativeAdLoader;
	public static MaxAd maxNativeAd;

	public static InterstitialAd interstitialAd;
	public static NativeAd fbNativeAd;

	public static void showBannerAd(Activity activity, MaxAdView maxBannerAd, AdView fbBannerAd, FrameLayout bannerContainer) {
		if (AdsConfig.AD_TYPE.equals("MAX")) {
			showMaxBannerAd(activity, maxBannerAd, bannerContainer);
		} else {
			showFBBannerAd(activity, fbBannerAd, bannerContainer);
		}
	}

	public static void showBigBannerAd(Activity activity, MaxAdView maxBannerAd, AdView fbBannerAd, FrameLayout bannerContainer) {
		if (AdsConfig.AD_TYPE.equals("MAX")) {
			showMaxBigBannerAd(activity, maxBannerAd, bannerContainer);
		} else {
			showFBBigBannerAd(activity, fbBannerAd, bannerContainer);
		}
	}

	public static void showNativeAd(Activity activity, FrameLayout nativeAdContainer, NativeAdLayout fbNativeAdContainer) {
		// The loader and ad of an earlier call are released before new ones replace them.
		destroyNativeAds();
		if (AdsConfig.AD_TYPE.equals("MAX")) {
			showMaxNativeAd(activity, nativeAdContainer);
		} else {
			showfbNativeAd(activity, fbNativeAdContainer);
		}
	}

	public static void showInterAd(Activity activity) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				if (inter_i == AdsConfig.SHOW_INTER_ON_CLICKS) {
					inter_i = 0;
					if (AdsConfig.AD_TYPE.equals("MAX")) {
						if (maxInterstitialAd != null) {
							if (maxInterstitialAd.isReady()) {
								maxInterstitialAd.showAd(AdsConfig.MAX_INTER_AD_ID);
							} else {
								loadInterAd(activity);
							}
						} else {
							loadInterAd(activity);
						}
					} else {
						if (interstitialAd != null) {
							if (interstitialAd.isAdLoaded()) {
								interstitialAd.show();
							} else {
								loadInterAd(activity);
							}
						} else {
							loadInterAd(activity);
						}
					}
				} else {
					inter_i++;
				}
			}
		}
	}

	public static void showInterAdDirect(Activity activity) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				if (AdsConfig.AD_TYPE.equals("MAX")) {
					if (maxInterstitialAd != null) {
						if (maxInterstitialAd.isReady()) {
							maxInterstitialAd.showAd();
							inter_i = 0;
						} else {
							loadInterAdandShow(activity);
						}
					} else {
						loadInterAdandShow(activity);
					}
				} else {
					if (interstitialAd != null) {
						if (interstitialAd.isAdLoaded()) {
							interstitialAd.show();
							inter_i = 0;
						} else {
							loadInterAdandShow(activity);
						}
					} else {
						loadInterAdandShow(activity);
					}
				}
			}
		}
	}

	public static void loadInterAd(Activity activity) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				if (AdsConfig.AD_TYPE.equals("MAX")) {
					maxInterstitialAd = new MaxInterstitialAd(AdsConfig.MAX_INTER_AD_ID, activity);
					maxInterstitialAd.setListener(new MaxAdListener() {
						@Override
						public void onAdLoaded(MaxAd ad) {

						}

						@Override
						public void onAdDisplayed(MaxAd ad) {
							loadInterAd(activity);
							inter_i = 0;
						}

						@Override
						public void onAdHidden(MaxAd ad) {

						}

						@Override
						public void onAdClicked(MaxAd ad) {

						}

						@Override
						public void onAdLoadFailed(String adUnitId, MaxError error) {

						}

						@Override
						public void onAdDisplayFailed(MaxAd ad, MaxError error) {

						}
					});
					maxInterstitialAd.loadAd();
				} else {
					interstitialAd = new InterstitialAd(activity, AdsConfig.FB_INTER_AD_ID);
					InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
						@Override
						public void onInterstitialDisplayed(Ad ad) {
							loadInterAd(activity);
							inter_i = 0;
						}

						@Override
						public void onInterstitialDismissed(Ad ad) {

						}

						@Override
						public void onError(Ad ad, AdError adError) {

						}

						@Override
						public void onAdLoaded(Ad ad) {

						}

						@Override
						public void onAdClicked(Ad ad) {

						}

						@Override
						public void onLoggingImpression(Ad ad) {

						}
					};
					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
				}
			}
		}
	}

	public static void loadInterAdandShow(Activity activity) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				if (AdsConfig.AD_TYPE.equals("MAX")) {
					maxInterstitialAd = new MaxInterstitialAd(AdsConfig.MAX_INTER_AD_ID, activity);
					maxInterstitialAd.setListener(new MaxAdListener() {
						@Override
						public void onAdLoaded(MaxAd ad) {
							if (maxInterstitialAd.isReady()) {
								maxInterstitialAd.showAd();
							}
						}

						@Override
						public void onAdDisplayed(MaxAd ad) {
							loadInterAd(activity);
							inter_i = 0;
						}

						@Override
						public void onAdHidden(MaxAd ad) {

						}

						@Override
						public void onAdClicked(MaxAd ad) {

						}

						@Override
						public void onAdLoadFailed(String adUnitId, MaxError error) {

						}

						@Override
						public void onAdDisplayFailed(MaxAd ad, MaxError error) {

						}
					});
					maxInterstitialAd.loadAd();
				} else {
					interstitialAd = new InterstitialAd(activity, AdsConfig.FB_INTER_AD_ID);
					InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
						@Override
						public void onInterstitialDisplayed(Ad ad) {
							loadInterAd(activity);
							inter_i = 0;
						}

						@Override
						public void onInterstitialDismissed(Ad ad) {

						}

						@Override
						public void onError(Ad ad, AdError adError) {

						}

						@Override
						public void onAdLoaded(Ad ad) {
							if (interstitialAd.isAdLoaded()) {
								interstitialAd.show();
							}
						}

						@Override
						public void onAdClicked(Ad ad) {

						}

						@Override
						public void onLoggingImpression(Ad ad) {

						}
					};
					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
				}
			}
		}
	}

	public static void showMaxBannerAd(Activity activity, MaxAdView maxBannerAd, FrameLayout bannerContainer) {
		bannerContainer.setVisibility(View.GONE);

		if (!MainActivity.session.isUserPurchased()) {
			maxBannerAd = new MaxAdView(AdsConfig.MAX_BANNER_AD_ID, activity);
			maxBannerAd.setListener(new MaxAdViewAdListener() {
				@Override
				public void onAdLoaded(MaxAd ad) {
					bannerContainer.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdLoadFailed(String adUnitId, MaxError error) {
					bannerContainer.setVisibility(View.GONE);
				}

				@Override
				public void onAdDisplayed(MaxAd ad) {

				}

				@Override
				public void onAdHidden(MaxAd ad) {

				}

				@Override
				public void onAdClicked(MaxAd ad) {

				}

				@Override
				public void onAdDisplayFailed(MaxAd ad, MaxError error) {

				}

				@Override
				public void onAdExpanded(MaxAd ad) {

				}

				@Override
				public void onAdCollapsed(MaxAd ad) {

				}
			});
			int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
			maxBannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx));
			maxBannerAd.setExtraParameter("adaptive_banner", "true");
			bannerContainer.addView(maxBannerAd);
			maxBannerAd.loadAd();
		}
	}

	public static void showFBBannerAd(Activity activity, AdView fbBannerAd, FrameLayout bannerContainer) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				fbBannerAd = new AdView(activity, AdsConfig.FB_SMALL_BANNER_AD_ID, AdSize.BANNER_HEIGHT_50);
				bannerContainer.setVisibility(View.VISIBLE);
				bannerContainer.removeAllViews();
				bannerContainer.addView(fbBannerAd);
				fbBannerAd.loadAd();
			} else {
				bannerContainer.setVisibility(View.GONE);
			}
		}
	}

	public static void showMaxBigBannerAd(Activity activity, MaxAdView maxBannerAd, FrameLayout bannerContainer) {
		bannerContainer.setVisibility(View.GONE);

		if (!MainActivity.session.isUserPurchased()) {
			maxBannerAd = new MaxAdView(AdsConfig.MAX_BIG_BANNER_AD_ID, activity);
			maxBannerAd.setListener(new MaxAdViewAdListener() {
				@Override
				public void onAdLoaded(MaxAd ad) {
					bannerContainer.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdLoadFailed(String adUnitId, MaxError error) {
					bannerContainer.setVisibility(View.GONE);
				}

				@Override
				public void onAdDisplayed(MaxAd ad) {

				}

				@Override
				public void onAdHidden(MaxAd ad) {

				}

				@Override
				public void onAdClicked(MaxAd ad) {

				}

				@Override
				public void onAdDisplayFailed(MaxAd ad, MaxError error) {

				}

				@Override
				public void onAdExpanded(MaxAd ad) {

				}

				@Override
				public void onAdCollapsed(MaxAd ad) {

				}
			});

			int width = AppLovinSdkUtils.dpToPx(activity, 300);
			int height = AppLovinSdkUtils.dpToPx(activity, 250);
			maxBannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, height));
			bannerContainer.addView(maxBannerAd);
			maxBannerAd.loadAd();
		}
	}

	public static void showFBBigBannerAd(Activity activity, AdView fbBannerAd, FrameLayout bannerContainer) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				fbBannerAd = new AdView(activity, AdsConfig.FB_BIG_BANNER_AD_ID, AdSize.RECTANGLE_HEIGHT_250);
				bannerContainer.setVisibility(View.VISIBLE);
				bannerContainer.removeAllViews();
				bannerContainer.addView(fbBannerAd);
				fbBannerAd.loadAd();
			} else {
				bannerContainer.setVisibility(View.GONE);
			}
		}
	}

	public static void showMaxNativeAd(Activity activity, FrameLayout nativeAdContainer) {
		if (activity != null) {
			if (!MainActivity.session.isUserPurchased()) {
				nativeAdContainer.setVisibility(View.VISIBLE);
				nativeAdLoader = new MaxNativeAdLoader(AdsConfig.MAX_NATIVE_AD_ID, activity);
				nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
					@Override
					public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
						// Clean up any pre-existing native ad to prevent memory leaks.
						if (maxNativeAd != null) {
							nativeAdLoader.destroy(maxNativeAd);
						}

						// Save ad for cleanup.
						maxNativeAd = ad;

						// Add ad view to view.
						nativeAdContainer.removeAllViews();
						nativeAdContainer.addView(nativeAdView);
					}

					@Override
					public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

					}

					@Override
					public void onNativeAdClicked(MaxAd ad) {
						// Optional click callback
					}
				});

				nativeAdLoader.loadAd();
			}
		}
	}

	public static void showfbNativeAd(Activity activity, NativeAdLayout nativeAdContainer) {
		if (!MainActivity.session.isUserPurchased()) {
			fbNativeAd = new NativeAd(activity, AdsConfig.FB_NATIVE_AD_ID);
			// Set a listener to get notified when the ad was loaded.
			NativeAdListener fbNativeAdListener = new NativeAdListener() {

				@Override
				public void onMediaDownloaded(Ad ad) {
					// Native ad finished downloading all assets
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					// Native ad failed to load
				}

				@Override
				public void onAdLoaded(Ad ad) {
					if (fbNativeAd != ad) {
						// Race condition, load() called again before last ad was displayed
						return;
					}
					inflatefbNativeAd(activity, nativeAdContainer, fbNativeAd);
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Native ad clicked
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Native ad impression
				}
			};
			// Request an ad

			fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(fbNativeAdListener).build());
		} else {
			nativeAdContainer.setVisibility(View.GONE);
		}
	}

	public static void inflatefbNativeAd(Activity activity, NativeAdLayout nativeAdContainer, NativeAd nativeAd) {
		nativeAd.unregisterView();

		nativeAdContainer.setVisibility(View.VISIBLE);
		LinearLayout myAdView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.ads_native_fb, nativeAdContainer, false);
		nativeAdContainer.addView(myAdView);

		LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
		AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdContainer);
		adChoicesContainer.removeAllViews();
		adChoicesContainer.addView(adOptionsView, 0);

		// Create native UI using the ad metadata.
		MediaView nativeAdIcon = myAdView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = myAdView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = myAdView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = myAdView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = myAdView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = myAdView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = myAdView.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Register the Title and CTA button to listen for clicks.
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(myAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	public static void destroyBannerAds(MaxAdView maxBannerAd, AdView fbBannerAd) {
		if (!MainActivity.session.isUserPurchased()) {
			if (maxBannerAd != null) {
				maxBannerAd.removeAllViews();
				maxBannerAd.destroy();
			}
			if (fbBannerAd != null) {
				fbBannerAd.removeAllViews();
				fbBannerAd.destroy();
			}
		}
	}

	public static void destroyBigBannerAds(MaxAdView maxBigBannerAd, AdView fbBigBannerAd) {
			if (maxBigBannerAd != null) {
				maxBigBannerAd.removeAllViews();
				maxBigBannerAd.destroy();
			}
			if (fbBigBannerAd != null) {
				fbBigBannerAd.removeAllViews();
				fbBigBannerAd.destroy();
			}
	}

	public static void destroyInterAds() {
		if (!MainActivity.session.isUserPurchased()) {
			if (maxInterstitialAd != null) {
				maxInterstitialAd.destroy();
				maxInterstitialAd = null;
			}
			if (interstitialAd != null) {
				interstitialAd.destroy();
				interstitialAd = null;
			}
		}
	}

	public static void destroyNativeAds() {
		if (!MainActivity.session.isUserPurchased()) {
			if (nativeAdLoader != null) {
				nativeAdLoader.destroy(maxNativeAd);
				nativeAdLoader = null;
				maxNativeAd = null;
			}
			if (fbNativeAd != null) {
				fbNativeAd.unregisterView();
				fbNativeAd.destroy();
				fbNativeAd = null;
			}
		}
	}
}
