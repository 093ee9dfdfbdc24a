/*
 * Renders one user notification as a list cell and turns a tap into navigation. Each bind fills in
 * the subject, body, readable time, read or unread background and optional thumbnail, then
 * installs a single-click handler keyed on the item's action type. Some actions post a
 * GoToFragmentEvent on the default EventBus, others open the action argument with an ACTION_VIEW
 * intent, and the rest go through sendResult. sendResult stores extras on the hosting
 * CustomActivity's own intent, returns that intent as an OK result and finishes the activity.
 */
package com.zalveren.reader.cells.notification_cells

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalveren.reader.CustomActivity
import com.zalveren.reader.R
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.databinding.ItemNotificationNewMagazineBinding
import com.zalveren.reader.model.notification.UserNotificationItem
import com.zalveren.reader.tools.OnSingleClickListener
import com.zalveren.reader.tools.TimeStampConverter
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions

import org.greenrobot.eventbus.EventBus

class NotificationNewMagViewHolder(view: View) : RecyclerView.ViewHolder(view), NotiCellInterface {

  /**
   * Extra keys written onto the host activity's intent, which sendResult then returns as the
   * activity result.
   */
  companion object {
    const val NOTIFICATION_ACTION = "NOTIFICATION_ACTION"
    const val NOTIFICATION_ACTION_TYPE = "NOTIFICATION_ACTION_TYPE"
  }

  private val viewBind: ItemNotificationNewMagazineBinding =
      ItemNotificationNewMagazineBinding.bind(view)

  override fun setDataItem(item: UserNotificationItem) {
    viewBind.text.text = item.subject
    viewBind.body.text = item.body
    viewBind.timeText.text =
        TimeStampConverter.convertDataToReadable(item.created_at, itemView.context)
    // The background is set on every bind, in both branches, so a recycled cell never keeps the
    // previous item's read state.
    itemView.setBackgroundResource(
        if (item.hasRead())
          R.drawable.notification_cell_read_bg
        else
          R.drawable.notification_cell_unread_bg
    )
    // Only an empty image string hides the thumbnail; any other value shows it and starts a load
    // with the article background colour as placeholder.
    if ("" == item.image) {
      viewBind.magImage.visibility = View.GONE
    } else {
      viewBind.magImage.visibility = View.VISIBLE
      ImageLoader.getInstance()
          .loadImage(
              ImageLoaderOptions.Builder()
                  .url(item.image)
                  .placeHolder(R.color.article_bg)
                  .imageView(viewBind.magImage)
                  .build()
          )
    }
    // A new listener is installed on each bind, so it captures the item currently shown rather
    // than one bound earlier to this recycled view.
    itemView.setOnClickListener(object : OnSingleClickListener() {
      override fun onSingleClick(v: View) {
        val actionType = item.actionType
        // A null or empty action type makes the tap do nothing, and so does any value not matched
        // below, because the when has no else branch.
        if (actionType != null && "" != actionType) {
          when (actionType) {
            "home" -> {
              sendResult(GoToFragmentEvent.TargetFragment.HOME)
            }
            "vip_plan" -> {
              // EventBus branches leave the activity open and tag the event with "notification" as
              // its source, unlike the branches that call sendResult and finish.
              EventBus.getDefault().post(
                  GoToFragmentEvent(
                      GoToFragmentEvent.TargetFragment.PLAN,
                      "notification"
                  )
              )
            }
            "my_follow" -> {
              // "my_follow" and "category" write NOTIFICATION_ACTION before sendResult so the
              // value travels in the same returned intent; "my_follow" always sends "0",
              // "category" sends actionArg. A host that is not a CustomActivity makes the tap do
              // nothing.
              if (itemView.context !is CustomActivity) return
              (itemView.context as CustomActivity).intent.putExtra(NOTIFICATION_ACTION, "0")
              sendResult(GoToFragmentEvent.TargetFragment.LIBRARY)
            }
            "category" -> {
              if (itemView.context !is CustomActivity) return
              (itemView.context as CustomActivity).intent.putExtra(
                  NOTIFICATION_ACTION,
                  item.actionArg
              )
              sendResult(GoToFragmentEvent.TargetFragment.LIBRARY)
            }
            "membership" -> {
              sendResult(GoToFragmentEvent.TargetFragment.MY_KONO)
            }
            "weekly_issue" -> {
              EventBus.getDefault()
                  .post(
                      GoToFragmentEvent(
                          GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE,
                          GoToFragmentEvent.WeeklyIssueData(item.actionArg, "notification")
                      )
                  )
            }
            "title" -> {
              EventBus.getDefault()
                  .post(
                      GoToFragmentEvent(
                          GoToFragmentEvent.TargetFragment.ISSUE_LIST,
                          GoToFragmentEvent.TitleData(item.actionArg, "notification")
                      )
                  )
            }
            "issue" -> {
              EventBus.getDefault()
                  .post(
                      GoToFragmentEvent(
                          GoToFragmentEvent.TargetFragment.MAGAZINE,
                          GoToFragmentEvent.IssueData(item.actionArg, "notification")
                      )
                  )
            }
            "article" -> {
              EventBus.getDefault()
                  .post(
                      GoToFragmentEvent(
                          GoToFragmentEvent.TargetFragment.ARTICLE,
                          GoToFragmentEvent.ArticleData(item.actionArg, "notification")
                      )
                  )
            }
            "external_link" -> {
              // "external_link" and "gift" behave the same: actionArg is opened in whatever app
              // handles the URI. If none exists, or anything else throws, the stack trace is
              // printed and the tap has no visible effect.
              val url = item.actionArg
              try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                itemView.context.startActivity(browserIntent)
              } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
            "gift" -> {
              val url = item.actionArg
              try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                itemView.context.startActivity(browserIntent)
              } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
            "search" -> {
              // Here actionArg itself is the event payload, without the wrapper and source tag the
              // other events carry.
              EventBus.getDefault().post(
                  GoToFragmentEvent(
                      GoToFragmentEvent.TargetFragment.SEARCH,
                      item.actionArg
                  )
              )
            }
          }
        }
      }
    })
  }

  /**
   * Puts the target fragment into the host intent under NOTIFICATION_ACTION_TYPE (an enum, so it
   * goes in as a Serializable), hands that same intent back with RESULT_OK, and then finishes the
   * activity, so the caller receives the target together with any NOTIFICATION_ACTION set just
   * before.
   */
  internal fun sendResult(targetFragment: GoToFragmentEvent.TargetFragment) {
    // With any other host context the call returns silently: no extra, no result, no finish.
    if (itemView.context !is CustomActivity) return
    (itemView.context as CustomActivity).intent.putExtra(
        NOTIFICATION_ACTION_TYPE,
        targetFragment
    )
    (itemView.context as CustomActivity).setResult(Activity.RESULT_OK, (itemView.context as CustomActivity).intent)
    (itemView.context as CustomActivity).finish()
  }
}
