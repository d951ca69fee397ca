/*
 * Holds the editable fields of a sign-up screen and checks each one with its own isValid method;
 * these checks don't call each other, so the caller combines them. Email, password and the final
 * date check go through ResourceIdResolver, and phone numbers through libphonenumber. newUser
 * copies the text fields into a User stamped with the current time, leaving out password,
 * confirmPassword and selfie.
 */
package com.solvefen.mobile.android.data.forms

import android.net.Uri
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.solvefen.mobile.android.data.data.User
import resources.ResourceIdResolver
import com.google.firebase.Timestamp
import java.util.Calendar
import java.util.Locale

data class RegistrationForm(
    var firstName: String = "",
    var lastName: String = "",
    var birthdate: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var password: String = "",
    var confirmPassword: String = "",
    var selfie: Uri? = null,
) {
    fun isValidName(): Boolean {
        if (firstName.isBlank() || lastName.isBlank()) return false
        return true
    }

    fun isValidPhoneNumber(): Boolean {
        // Any length outside 7..15 is rejected before parsing. The parse uses the device locale's
        // country as the default region, so a number without a leading + is read as a local one,
        // and any parse exception counts as invalid.
        if (phoneNumber.isBlank() || phoneNumber.length !in 7..15) return false
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneUtil.isValidNumber(phoneUtil.parse(phoneNumber, Locale.getDefault().country))
        } catch (e: Exception) {
            false
        }
    }

    fun isValidEmail(): Boolean = ResourceIdResolver.isValidEmail(email)

    fun isValidPassword(): Boolean {
        // Both fields must pass the same check and also match exactly.
        return (ResourceIdResolver.isValidPassword(password)) && ResourceIdResolver.isValidPassword(confirmPassword) && password == confirmPassword
    }

    fun isValidBirthDate(): Boolean {
        // Expected layout: day-month-year
        val split = birthdate.split("-")
        // Only the first three dash-separated parts are read here, but the whole string is still
        // passed to toDateServerFormat.
        if (split.size >= 3) {
            val day = split[0].toIntOrNull() ?: return false
            if (day > 31) return false
            val month = split[1].toIntOrNull() ?: return false
            if (month > 12) return false
            val year = split[2].toIntOrNull() ?: return false
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // If the current year is N, years N-100 through N-5 pass, both ends included.
            val endYear = currentYear - 5
            val startYear = currentYear - 100

            return (year in startYear..endYear) && ResourceIdResolver.toDateServerFormat(birthdate) != null
        }
        return false
    }

    fun isEmpty(): Boolean {
        return firstName.isBlank() &&
                lastName.isBlank() &&
                birthdate.isBlank() &&
                phoneNumber.isBlank() &&
                email.isBlank() &&
                password.isBlank() &&
                confirmPassword.isBlank() &&
                selfie == null
    }

    fun isValidSelfie(): Boolean = selfie != null

    fun newUser(userId: String): User {
        return User(
            id = userId,
            firstName = firstName,
            lastName = lastName,
            birthdate = birthdate,
            phoneNumber = phoneNumber,
            email = email,
            created = Timestamp.now()
        )
    }

}
