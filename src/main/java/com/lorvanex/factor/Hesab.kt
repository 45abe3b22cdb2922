package com.lorvanex.factor

/** A bank account of the business as DaoHesabList reads it: the `hesab_list_bank` row. */
typealias Hesab = unnamed.AccountInfo
