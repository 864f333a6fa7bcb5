/*
 * A major.minor.patch version whose components must each lie in 0 to 255, or construction throws
 * IllegalArgumentException. The components are packed into one int, which drives ordering,
 * equality and hashing. CURRENT comes from VersionProvider when the class is first used.
 */
package com.elrivel.lithe.settings

import kotlin.SinceKotlin
import kotlin.jvm.JvmField

@SinceKotlin("1.1")
class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {
    companion object {
        @JvmField
        val CURRENT: Version = VersionProvider.getVersion()
    }

    // Packs the three components into one int so versions compare numerically.
    val packedVersion: Int = pack(major, minor, patch)

    fun pack(major: Int, minor: Int, patch: Int): Int {
        return if (major !in 0..255 || minor !in 0..255 || patch !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        } else {
            // Each component takes one byte: 1.2.3 packs to 65536 + 512 + 3 = 66051.
            major.shl(16) + minor.shl(8) + patch
        }
    }

    /**
     * Plain subtraction cannot overflow, since packed values stay between 0 and 16777215.
     */
    override infix fun compareTo(other: Version): Int = this.packedVersion - other.packedVersion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = (other as? Version) ?: return false
        return this.packedVersion == otherVersion.packedVersion
    }

    override fun hashCode(): Int {
        return packedVersion
    }

    override fun toString(): String = "$major.$minor.$patch"

    /**
     * Compares component by component rather than by the packed value, so 1.4.0 is at least 1.3.9
     * because minor 4 exceeds 3.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        return this.major.compareTo(major) > 0 ||
                this.major.compareTo(major) == 0 &&
                (this.minor.compareTo(minor) > 0 ||
                        this.minor.compareTo(minor) == 0 &&
                        this.patch.compareTo(patch) >= 0)
    }
}
