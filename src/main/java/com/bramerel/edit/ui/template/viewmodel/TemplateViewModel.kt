/*
 * Loads template collections from the photo API once, when the view model is created, and serves
 * template lists marked by whether their ids are in the template id store. loadData fills
 * dataCollection and collections, and filterByCollection reads dataCollection, so filtering before
 * the load finishes yields an empty list. downloadTemplate fetches and unzips a template, then
 * calls updateStatusTemplate to mark it "Use" and save its id. Progress, completion and failure
 * are reported through downloadState.
 */
package com.bramerel.edit.ui.template.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bramerel.edit.data.TemplateIdStore
import com.bramerel.edit.data.api.PhotoApiService
import com.bramerel.edit.data.model.PhotoTemplate
import com.bramerel.edit.data.model.PhotoTemplateCollection
import com.bramerel.edit.utils.FileDownloader

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TemplateViewModel @Inject constructor(
    private val templateIdStore: TemplateIdStore,
    private val photoApiService: PhotoApiService
) : ViewModel() {

    init {
        loadData()
    }

    private val _collections = MutableLiveData<List<PhotoTemplateCollection>?>()
    val collections: LiveData<List<PhotoTemplateCollection>?> = _collections

    private val _filteredTemplates = MutableLiveData<List<PhotoTemplate>>()
    val filteredTemplates: LiveData<List<PhotoTemplate>> = _filteredTemplates


    private val _downloadState = MutableLiveData<DownloadState>(DownloadState.Idle)
    val downloadState: LiveData<DownloadState> = _downloadState

    /**
     * Holds the last loaded collections and starts empty; it is written only inside the
     * main-thread block of loadData.
     */
    private var dataCollection: List<PhotoTemplateCollection> = listOf()

    private fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = photoApiService.getHomeTemplate()
                // Both fields are set on the main thread, so setValue can be used.
                withContext(Dispatchers.Main) {
                    dataCollection = response.data
                    _collections.value = dataCollection
                }
            } catch (e: Exception) {
                // Load failures are ignored; the collections stay unset.
            }
        }
    }


    fun filterByCollection(collectionName: String?) {
        viewModelScope.launch {
            val savedIds = templateIdStore.getTemplateIds()

            // A null name or "All" merges the templates of every collection in order, so
            // collections with 2 and 3 templates give 5. A name that matches no collection gives
            // an empty list.
            val filtered = if (collectionName != null && collectionName != "All") {
                val collection = dataCollection.firstOrNull { it.name == collectionName }
                collection?.photoTemplates ?: emptyList()
            } else {
                dataCollection.flatMap { it.photoTemplates ?: emptyList() }
            }

            val updatedFiltered = applyStatus(filtered, savedIds)
            _filteredTemplates.value = updatedFiltered
        }
    }

    private fun applyStatus(
        photoTemplates: List<PhotoTemplate>,
        savedIds: List<Long>
    ): List<PhotoTemplate> {
        return photoTemplates.map {
            // A template gets "Use" if its id is saved and "Try" otherwise; copy leaves the
            // templates in dataCollection unchanged.
            val status = if (savedIds.contains(it.id)) "Use" else "Try"
            it.copy(status = status)
        }
    }

    suspend fun updateStatusTemplate(templateId: Long) {
        // If no filter has run yet, this returns early and the id is not saved.
        val currentList = _filteredTemplates.value ?: return
        val updatedList = currentList.map {
            if (it.id == templateId) {
                it.copy(status = "Use")
            } else {
                it
            }
        }
        _filteredTemplates.value = updatedList
        // The list is updated before the id is stored, so observers see "Use" before it is
        // persisted.
        templateIdStore.addTemplateId(templateId)
    }

    fun downloadTemplate(
        photoTemplate: PhotoTemplate,
        fileDownloader: FileDownloader,
        filesDir: File
    ) {
        val zipUrl = photoTemplate.source
        val zipFile = File(filesDir, "${photoTemplate.id}.zip")
        val outputDir = File(filesDir, "templates/${photoTemplate.id}")

        viewModelScope.launch {
            try {
                // Each progress callback posts a Progress state tagged with this template's id.
                fileDownloader.downloadZipFile(zipUrl, zipFile) { progress ->
                    _downloadState.postValue(DownloadState.Progress(photoTemplate.id, progress))
                }
                fileDownloader.extractZip(zipFile, outputDir)
                // The status changes only after extraction succeeds. An exception from the
                // download, the extraction or the store becomes Failed, with "Unknown error" when
                // the exception has no message.
                updateStatusTemplate(photoTemplate.id)
                _downloadState.postValue(DownloadState.Completed(photoTemplate.id))
            } catch (e: Exception) {
                _downloadState.postValue(
                    DownloadState.Failed(
                        photoTemplate.id,
                        e.message ?: "Unknown error"
                    )
                )
            }
        }
    }
}
