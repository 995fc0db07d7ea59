// Stands in for the maker's web API model (com.calnovo.api), which can't be had here.
package com.calnovo.api.webservice.model.response

import com.calnovo.api.webservice.model.PromotionType

data class SubscriptionDto(
    val product: ProductDto,
    val prices: List<PriceDto>?,
    val promotionType: PromotionType?
) {
    /** type: the subscription type code; credits: the number of issues, null when not counted. */
    data class ProductDto(val name: String, val type: Int, val credits: Int?)

    data class PriceDto(val couponDto: CouponDto?)

    data class CouponDto(val campaignCode: String?)
}
