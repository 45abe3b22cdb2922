/*
 * Declares a user data-access interface that adds nothing to AlarmExecutor.
 */
package com.lorvanex.users

import unnamed.AlarmExecutor

interface DaoUsers : AlarmExecutor {

}
