package com.lorvanex.bank

/** A bank as DaoBank reads it: the `bank` row. */
typealias Bank = unnamed.BankRecord
