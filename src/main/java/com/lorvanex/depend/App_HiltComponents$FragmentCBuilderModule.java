/*
 * Package-private interface that declares nothing; it has no members.
 */
package com.lorvanex.depend;

interface App_HiltComponents$FragmentCBuilderModule {}
