// Stand-in for the ms banner library (com.ms.banner, not served by any registry): page holder factory.
package com.ms.banner.holder;

/** Gives a new holder for each page of the banner. */
public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
