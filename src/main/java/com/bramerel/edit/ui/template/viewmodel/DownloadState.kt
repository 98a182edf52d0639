/*
 * Defines the download states a template can be in, each non-idle state tagged with its template
 * id.
 */
package com.bramerel.edit.ui.template.viewmodel

sealed class DownloadState {
    object Idle : DownloadState()
    data class Progress(val templateId: Long, val progress: Int) : DownloadState()
    data class Completed(val templateId: Long) : DownloadState()
    data class Failed(val templateId: Long, val error: String) : DownloadState()
}
