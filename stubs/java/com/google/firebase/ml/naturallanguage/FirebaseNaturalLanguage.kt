// Stands in for Firebase natural language (com.google.firebase.ml.naturallanguage), which is not served
// here. The reader only receives it; nothing calls into it.
package com.google.firebase.ml.naturallanguage

class FirebaseNaturalLanguage private constructor() {
    companion object {
        private val instance = FirebaseNaturalLanguage()

        /**
         * Returns a fixed singleton with no setup, whereas Firebase's getInstance needs an
         * initialized default FirebaseApp and throws otherwise.
         */
        @JvmStatic
        fun getInstance(): FirebaseNaturalLanguage = instance
    }
}
