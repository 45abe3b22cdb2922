/*
 * Settings data-access interface that only inherits AlarmExecutor's calls and adds none.
 */
package com.lorvanex.other

import unnamed.AlarmExecutor

interface DaoSettingDM : AlarmExecutor
