package com.quabebex.client.models

import kotlinx.serialization.Serializable

/**
 * @exclude
 */
@Serializable
data class DataSpecificRegistrationInfo(val maxDataCalls: Int,
                                        val isDcNrRestricted: Boolean,
                                        val isNrAvailable: Boolean,
                                        val isEnDcAvailable: Boolean,
                                        val lteVopsSupport: Int,
                                        val emcBearerSupport: Int,
                                        val isUsingCarrierAggregation: Boolean)
