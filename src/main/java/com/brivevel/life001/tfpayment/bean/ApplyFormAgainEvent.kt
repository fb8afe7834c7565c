/*
 * Class with no fields or members, so only its type tells instances apart.
 */
package com.brivevel.life001.tfpayment.bean

class ApplyFormAgainEvent
