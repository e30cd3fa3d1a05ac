package search3

/**
 * Utility class for calculating text similarity percentage using a Dynamic Programming approach.
 */
object TextSimilarity {


    /**
     * Find the minimum of three numbers.
     *
     * @param a First number
     * @param b Second number
     * @param c Third number
     * @return Minimum value
     */
    private fun minOfThree(a: Int, b: Int, c: Int): Int {
        return minOf(a, b, c)
    }

    /**
     * Calculate the similarity percentage between two strings using the Levenshtein Distance algorithm.
     *
     * @param word1 The first string
     * @param word2 The second string
     * @return A similarity percentage (0-100)
     */
    fun similarityPercent(word1: String, word2: String): Double {
        // Similarity is 100 minus the edit distance as a share of the longer length. For example,
        // "kitten" vs "sitting" has distance 3 and maxLen 7, giving about 57.14. The full table
        // takes (len1+1)*(len2+1) ints.
        val len1 = word1.length
        val len2 = word2.length

        // DP table: dp[i][j] the edit distance of first i characters of word1 and first j characters of word2
        val dp: Array<IntArray> = Array(len1 + 1) { IntArray(len2 + 1) }

        // Initialize first column
        for (i in 0..len1) {
            dp[i][0] = i
        }

        // Initialize first row
        for (j in 0..len2) {
            dp[0][j] = j
        }

        // Fill DP table
        for (i in 1..len1) {
            for (j in 1..len2) {
                val char1 = word1[i - 1]
                val char2 = word2[j - 1]

                // Equal characters cost nothing. Otherwise the cheapest single insert, delete or
                // replace is taken.
                if (char1 == char2) {
                    // Characters match, carry over edit distance
                    dp[i][j] = dp[i - 1][j - 1]
                } else {
                    // Calculate minimum edit steps: insert, delete, replace
                    dp[i][j] = minOfThree(
                        dp[i][j - 1] + 1,     // insert
                        dp[i - 1][j] + 1,     // delete
                        dp[i - 1][j - 1] + 1  // replace
                    )
                }
            }
        }

        // The distance never exceeds the longer length, so the result stays within 0..100. For
        // example, "ab" vs "cd" gives distance 2 and similarity 0.
        val editCount: Int = dp[len1][len2]
        val maxLen: Int = maxOf(len1, len2)
        if (maxLen == 0) return 100.0

        // Convert distance to similarity percentage (0~100)
        return 100.0 - (editCount.toDouble() / maxLen.toDouble()) * 100.0
    }
}
