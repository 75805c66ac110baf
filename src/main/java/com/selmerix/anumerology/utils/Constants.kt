package com.selmerix.anumerology.utils

//General Value
const val ERR_CONNECTION = 500
/**
 * These codes select strings in ApiErrorTitle, ApiErrorText and ApiButtonActionText, so they must
 * stay distinct.
 */
const val ERR_VERSION = 150
const val ERR_SESSION = 110
const val ERR_UNKNOWN = 600
const val NO_AD_DELAYING_IN_PROGRESS = 1
/**
 * Chosen when delaying has finished; NO_AD_DELAYING_IN_PROGRESS while it runs.
 */
const val NO_AD_DELAYING_DONE = 0

//Direction Asset Value
const val HELP_DIALOG_CHART_DISCLAIMER = 0b0000001011011001

//Profile Validation Value
// Empty Field Error
const val ERR_PROFILE_EMPTY_NAME = 1001
const val ERR_PROFILE_EMPTY_IS_TWINS = 1002
// Invalid Field Error
const val ERR_PROFILE_INVALID_DATE_OF_BIRTH = 1003
const val ERR_PROFILE_INVALID_FATHER_DATE_OF_BIRTH = 1004
const val ERR_PROFILE_INVALID_MOTHER_DATE_OF_BIRTH = 1005

//Viewpager & Report Value
const val CHART_PAGE_INDEX = 0
/**
 * Consecutive from CHART_PAGE_INDEX at 0; each value is a page position.
 */
const val QUALITY_PAGE_INDEX = 1
const val BUSINESS_PAGE_INDEX = 2
const val CAREER_PAGE_INDEX = 3
const val HEALTH_PAGE_INDEX = 4
const val LIFE_DIRECTION_PAGE_INDEX = 5
const val YEARLY_PAGE_INDEX = 6

//Report Fragment Container Value
const val REPORT_CONTENT_TYPE = 0x01
const val REPORT_AD_TYPE = 0x02
const val REPORT_BUY_TYPE = 0x03


//ProfileItem
const val ITEM_OWNED = 1
const val ITEM_NOT_AVAILABLE = 2

//ADS
const val AD_LOADED = 1
const val AD_LOADED_ERR = 0
const val AD_EMPTY = -1
