/*
 * Keeps the translation language pair in step with TranslationRepository and drives the language
 * picker. The pair is loaded from the repository on creation, and each setter saves the change
 * there before updating the StateFlow. selectionType decides which side the picker edits: 0 means
 * the source side and any other value the target side; getFilteredLanguages, getSelectedLanguage
 * and selectLanguage all branch on it. Lists are rebuilt from LanguageList on each call.
 */
package com.ralterix.bc.translation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralterix.bc.translation.repository.TranslationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LangSwitchViewModel : ViewModel() {
    private val repository = TranslationRepository()

    private val _uiState = MutableStateFlow(LangSwitchUiState())
    val uiState: StateFlow<LangSwitchUiState> = _uiState.asStateFlow()

    /** Set once the launch intent's tab has been applied, so a recreated screen keeps the user's tab. */
    var initialSelectionApplied = false

    init {
        loadSavedLanguages()
    }

    private fun loadSavedLanguages() {
        val from = repository.getFromLanguage()
        val to = repository.getToLanguage()
        _uiState.update { it.copy(fromLanguage = from, toLanguage = to) }
    }

    fun swapLanguages() {
        // The pair may have been changed on another screen since this view model was made.
        loadSavedLanguages()
        val current = _uiState.value
        // getTargetLanguages excludes "自动", so a pair whose source is "自动" is left unchanged.
        // Example: from X, to Y becomes from Y, to X.
        if (current.fromLanguage == "自动") return
        val temp = current.toLanguage
        val from = current.fromLanguage
        // Both sides are saved before the state changes, so the repository and the UI agree once
        // this returns.
        repository.saveFromLanguage(temp)
        repository.saveToLanguage(from)
        _uiState.update { it.copy(fromLanguage = temp, toLanguage = from) }
    }

    fun setFromLanguage(language: String) {
        repository.saveFromLanguage(language)
        _uiState.update { it.copy(fromLanguage = language) }
    }

    fun setToLanguage(language: String) {
        repository.saveToLanguage(language)
        _uiState.update { it.copy(toLanguage = language) }
    }

    fun setSelectionType(type: Int) {
        _uiState.update { it.copy(selectionType = type) }
    }

    fun updateSearchQuery(query: String) {
        Log.d("LangSwitch", "updateSearchQuery: query=$query")
        _uiState.update { it.copy(searchQuery = query) }
        Log.d("LangSwitch", "updateSearchQuery: updated state searchQuery=${_uiState.value.searchQuery}")
    }

    fun getSourceLanguages(): List<String> {
        val languages = LanguageList.INSTANCE.getLanguages().toMutableList()
        // Adds "自动" at the front only when LanguageList lacks it; if already present it keeps its
        // original position.
        if (!languages.contains("自动")) {
            languages.add(0, "自动")
        }
        return languages
    }

    fun getTargetLanguages(): List<String> {
        // Drops every "自动" entry, so the target side never lists it.
        return LanguageList.INSTANCE.getLanguages().filter { it != "自动" }
    }

    fun getFilteredLanguages(): List<String> {
        val state = _uiState.value
        Log.d("LangSwitch", "getFilteredLanguages: searchQuery='${state.searchQuery}', selectionType=${state.selectionType}")
        
        val languages =
            if (state.selectionType == 0) {
                getSourceLanguages()
            } else {
                getTargetLanguages()
            }
        
        Log.d("LangSwitch", "getFilteredLanguages: total languages=${languages.size}")
        
        // A blank query shows the whole list; otherwise a case-sensitive substring match keeps
        // entries, e.g. query "中" keeps "中文".
        val result = if (state.searchQuery.isBlank()) {
            languages
        } else {
            languages.filter { it.contains(state.searchQuery) }
        }
        
        Log.d("LangSwitch", "getFilteredLanguages: filtered result=${result.size}, items=${result.take(5)}")
        return result
    }

    fun getSelectedLanguage(): String {
        val state = _uiState.value
        return if (state.selectionType == 0) {
            state.fromLanguage
        } else {
            state.toLanguage
        }
    }

    /**
     * Routes the pick to the side selectionType points at, and the chosen setter also persists it.
     */
    fun selectLanguage(language: String) {
        val state = _uiState.value
        if (state.selectionType == 0) {
            setFromLanguage(language)
        } else {
            setToLanguage(language)
        }
    }
}
