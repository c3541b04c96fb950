package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore with the next page number when the list is scrolled down to within
 * VISIBLE_THRESHOLD items of its end. No further page is asked for until the item count has grown
 * past the count seen at the last request.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var currentPage = 1
    private var previousTotal = 0
    private var loading = false

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        if (totalItemCount < previousTotal) {
            // The list was replaced with a shorter one, so paging starts over.
            currentPage = 1
            previousTotal = totalItemCount
            loading = false
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++
            loading = true
            previousTotal = totalItemCount
            onLoadMore(currentPage)
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
