/*
 * Holds a competition's logo, name and counts. The mutable type is declared outside the
 * constructor, so equals and copy ignore it.
 */
package com.kh.redball.data

data class BeanImportantMatch(
    val competitionId: Int,
    val competitionLogo: String,
    val competitionName: String,
    val matchCount: Int,
    val solutionCount: Int
) {
    var type = 0
}
