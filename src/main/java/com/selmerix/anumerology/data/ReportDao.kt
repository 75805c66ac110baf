package com.selmerix.anumerology.data

/**
 * Gets the generic BaseDao operations, typed to Report.
 */
abstract class ReportDao(): BaseDao<Report>
