package mtools.`object`.model

/**
 * Prints "aaaa" 300 times with no newline, 1200 characters in all.
 */
fun main() {
	for (i in 0 until 300) {
		print("aaaa")
	}
}
