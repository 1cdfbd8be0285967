// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): the answer to a user id
// request; nothing in the game reads its contents.
package com.amazon.inapp.purchasing;

/**
 * Has no user id or status, both of which the SDK's response carries.
 */
public final class GetUserIdResponse
{
}
