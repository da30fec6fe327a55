/*
 * One RecyclerView adapter serves nine different lists, and the constructor overload picks a fixed
 * mode from 0 to 8. Every override switches on that mode to choose the layout, the view holder
 * class, the model type each item is cast to, and the click helpers. The callback is kept as an
 * Object and cast back by those helpers to the type the constructor accepted. The list is kept by
 * reference, so changes the caller makes to it show up only after the caller notifies the adapter.
 * Modes bind, in order: external players, profile names, deletable profile entries, saved
 * playlists, parental-control categories, playlist categories, profile items with an edit button,
 * player option menu items, and TMDB cast members.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StreamCatFragment;
import callbacks.ClearCallback;
import app.config.AppConfig;
import app.databinding.CategoryItemBinding2;
import app.epg.ActionCallback;
import app.epg.AddToPlaylistHelper;
import app.dialogs2.FocusScaleListener;
import app.dialogs2.ProfileCallbackWrapper;
import app.cast.CastViewHolder;
import app.channels.MenuViewHolder;
import app.click.ClickAction;
import components.DialogContextHolder;
import app.options.PlayerOptionListener;
import app.privirix.AppPreferences;
import app.ui.BaseInjectedActivity;
import app.ui.ClickDispatcher;
import app.ui.IndexedHandler;
import app.util.AppUtils;
import app.util2.UiUtils;
import app.views.ViewUtils;

import coroutine.context.SqlFormatter;

import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.models.StaticItemModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.kobralive.R;

import java.util.ArrayList;

public final class MultiTypeAdapter extends RecyclerView.Adapter
{
	// Selects which kind of list this adapter shows; set by the constructor used
	public final int mode;
	/**
	 * Cast to Activity in mode 3, which the MultiUserActivity constructor guarantees; other modes
	 * need only a Context.
	 */
	public final Context context;
	public final ArrayList list;
	/**
	 * Stored untyped; click helpers cast it back, so it must be the type the chosen constructor
	 * took.
	 */
	public final Object callback;

	/**
	 * Mode 0: the same activity is the context and the callback.
	 */
	public MultiTypeAdapter(AddedExternalPlayerActivity context, ArrayList list, AddedExternalPlayerActivity callBack)
	{
		this.mode = 0;
		com.google.android.material.internal.k_2.p(context, "context");
		com.google.android.material.internal.k_2.p(list, "appInfoList");
		com.google.android.material.internal.k_2.p(callBack, "callBack");

		this.context = context;
		this.list = list;
		this.callback = callBack;
	}

	public final Context getContext()
	{
		// Every branch returns the same field, so the mode does not change the result.
		switch (this.mode) {
			case 1:
				return this.context;
			case 2:
				return this.context;
			case 7:
				return this.context;
			default:
				return this.context;
		}
	}

	@Override
	public int getItemCount()
	{
		// Every mode returns the list size; only the constructors for modes 0, 3 and 6 check the
		// list for null, so with the others a null list throws here.
		switch (this.mode) {
			case 0:
				return this.list.size();
			case 1:
				return this.list.size();
			case 2:
				return this.list.size();
			case 3:
				return this.list.size();
			case 4:
				return this.list.size();
			case 5:
				return this.list.size();
			case 6:
				return this.list.size();
			case 7:
				return this.list.size();
			default:
				return this.list.size();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		switch (this.mode) {
			// External player rows: app name, package name and installed app icon.
			case 0: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item = this.list.get(i);
				com.google.android.material.internal.k_2.n(item, "appInfoList[position]");

				ExternalPlayerModelClass externalPlayerModelClass = (ExternalPlayerModelClass) item;
				AppViewHolder viewHolderAdapter = (AppViewHolder) holder;

				// The holder keeps the adapter that created it, which is this instance.
				final MultiTypeAdapter adapter = viewHolderAdapter.adapter;

				viewHolderAdapter.appNameView.setText(externalPlayerModelClass.getAppName());
				viewHolderAdapter.packageNameView.setText(externalPlayerModelClass.getPackageName());

				// If the package is missing or the lookup fails, the error is printed and the row
				// still binds with no icon.
				viewHolderAdapter.logoView.setImageDrawable(null);
				// The icon is cleared before the lookup so that a recycled holder does not show
				// the previous row's icon when this lookup fails.
				try {
					Drawable applicationIcon = adapter.context.getPackageManager()
							.getApplicationIcon(externalPlayerModelClass.getPackageName());

					com.google.android.material.internal.k_2.n(applicationIcon,
							"context.packageManager.g…onIcon(model.packageName)");

					viewHolderAdapter.logoView.setImageDrawable(applicationIcon);
				}
				catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				catch (Exception e2) {
					e2.printStackTrace();
				}

				// Tap and long press get separate listeners, both given the model and the holder.
				ClickHandler clickHandler = new ClickHandler(adapter, externalPlayerModelClass, viewHolderAdapter, 0);

				View itemView0 = viewHolderAdapter.itemView;
				itemView0.setOnClickListener(clickHandler);
				itemView0.setOnLongClickListener(new PlayerLongClickListener(adapter, externalPlayerModelClass, viewHolderAdapter));
				return;
			}

			// Profile name rows, with the text colour set to black on every bind.
			case 1: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item1 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item1, "list[i]");

				ProfileFragmentModel profileFragmentModel = (ProfileFragmentModel) item1;

				TitleViewHolder3 viewHolder2 = (TitleViewHolder3) holder;
				MultiTypeAdapter adapter1 = viewHolder2.listener;

				viewHolder2.titleView.setText(profileFragmentModel.getName());

				viewHolder2.titleView.setTextColor(ContextCompat.getColor(adapter1.getContext(), R.color.colorBlack));

				// ClickDispatcher mode 3 receives the adapter and the profile model.
				ClickDispatcher clickDispatcher = new ClickDispatcher(adapter1, profileFragmentModel, 3);
				viewHolder2.itemView.setOnClickListener(clickDispatcher);
				return;
			}

			case 2: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item2 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item2, "list[i]");

				final ProfileFragmentModel profileFragmentModel1 = (ProfileFragmentModel) item2;
				DeleteViewHolder viewHolder3 = (DeleteViewHolder) holder;

				viewHolder3.deleteLabel.setText(profileFragmentModel1.getName());

				MultiTypeAdapter adapter2 = viewHolder3.listener;
				final Button button = viewHolder3.deleteButton;

				// When the holder has no delete button, the row gets neither the click nor the
				// focus listener.
				if (button != null) {
					ClickDispatcher clickDispatcher = new ClickDispatcher(adapter2, profileFragmentModel1, 4);
					button.setOnClickListener(clickDispatcher);
				}
				if (button != null) {
					button.setOnFocusChangeListener(new FocusScaleListener(button, adapter2.getContext(), false));
				}
				return;
			}

			case 3: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item3 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item3, "list[i]");

				MultiUserDBModel multiUserDBModel = (MultiUserDBModel) item3;

				String str = multiUserDBModel.getName();
				// An empty name falls back to getP1(), so the row always shows some label.
				if (str.length() == 0) {
					str = multiUserDBModel.getP1();
				}

				PlaylistViewHolder holder2 = (PlaylistViewHolder) holder;

				TextView textView = holder2.usernameView;
				MultiTypeAdapter adapter3 = holder2.adapter;

				if (textView != null) {
					// `formatBoldWhiteText` receives the localized label, ": ", and the value.
					textView.setText(AppUtils.formatBoldWhiteText(
							((Activity) adapter3.context).getString(R.string.name) + ": " + str));
				}

				TextView urlView3 = holder2.urlView;

				// "xtream code m3u" entries show the URL from getP3() on the second line. All
				// other types show the username from getP1().
				if (com.google.android.material.internal.k_2.e(multiUserDBModel.getType(), "xtream code m3u")) {

					if (urlView3 != null) {
						urlView3.setText(AppUtils.formatBoldWhiteText(
								((Activity) adapter3.context).getString(R.string.url) + ": "
								+ multiUserDBModel.getP3()));
					}

				} else {
					if (urlView3 != null) {
						urlView3.setText(AppUtils.formatBoldWhiteText(
								((Activity) adapter3.context).getString(R.string.username) + ": "
								+ multiUserDBModel.getP1()));
					}
				}

				ImageView imageView = holder2.profileImageView;

				if (imageView != null) {
					// Icon choice: rows that are not the current user get the dark playlist or
					// profile icon; the current user gets the white variant only when the saved
					// login_type also equals this entry's type.
					int iconRes;
					// Is this entry the playlist that is currently logged in?
					boolean isCurrentUser = com.google.android.material.internal.k_2.e(AppConfig.getSavedName(), multiUserDBModel.getP1())
							&& com.google.android.material.internal.k_2.e(AppConfig.getSavedUsername(), multiUserDBModel.getP2())
							&& com.google.android.material.internal.k_2.e(AppConfig.getStringPref("name", ""), multiUserDBModel.getName());

					// For example, an "xtream code m3u" entry whose P1, P2 and name match the
					// saved values, with login_type "xtream code m3u", ends with
					// ic_playlist_white.
					if (!isCurrentUser) {
						iconRes = com.google.android.material.internal.k_2.e(
								multiUserDBModel.getType(), "xtream code m3u")
										? R.drawable.ic_playlist_black : R.drawable.ic_profile_eyes;
					} else {
						SharedPreferences prefs = AppPreferences.prefs;
						// Defaults to "xtream code api" when preferences are not loaded or the
						// stored value is null.
						String savedLoginType = "xtream code api";
						if (prefs != null) {
							String string = prefs.getString("login_type", "xtream code api");
							if (string != null) {
								savedLoginType = string;
							}
						}

						if (!com.google.android.material.internal.k_2.e(savedLoginType, multiUserDBModel.getType())) {
							iconRes = com.google.android.material.internal.k_2.e(
									multiUserDBModel.getType(), "xtream code m3u")
											? R.drawable.ic_playlist_black : R.drawable.ic_profile_eyes;
						} else {
							iconRes = com.google.android.material.internal.k_2.e(
									multiUserDBModel.getType(), "xtream code m3u")
											? R.drawable.ic_playlist_white : R.drawable.ic_profile_eyes_white;
						}
					}

					imageView.setImageDrawable(ContextCompat.getDrawable((Activity) adapter3.context, iconRes));
				}

				View itemView = holder2.itemView;

				com.google.android.material.internal.k_2.n(itemView, "itemView");
				// Tap goes through a debounced ClickAction in mode 3; long press uses
				// LongClickHandler in mode 2.
				UiUtils.setDebouncedClickLambda(itemView, new ClickAction(adapter3, multiUserDBModel, 3));
				itemView.setOnLongClickListener(new LongClickHandler(adapter3, multiUserDBModel, 2));

				if (urlView3 != null) {
					// Selected TextViews can run a marquee when the layout sets ellipsize to
					// marquee, which lets long names and URLs scroll.
					urlView3.setSelected(true);
				}
				if (textView != null) {
					textView.setSelected(true);
				}
				return;
			}

			// Parental-control category rows: number, name and lock state.
			case 4: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item4 = this.list.get(i);

				com.google.android.material.internal.k_2.n(item4, "categoriesList[position]");

				CategoryModel categoryModel = (CategoryModel) item4;
				ParentalCategoryViewHolder categoryViewHolder = (ParentalCategoryViewHolder) holder;

				int cPos = categoryViewHolder.c();
				// The number shown is the holder's `c()` value plus one, so 0 shows "1".
				String valueOfPosition = String.valueOf(cPos + 1);
				TextView textView4 = categoryViewHolder.numberView;

				if (textView4 != null) {
					textView4.setText(valueOfPosition);
				}

				TextView textView5 = categoryViewHolder.titleView;

				if (textView5 != null) {
					CharSequence categoryName = categoryModel.getCategoryName();

					// A null category name becomes an empty string before it is shown.
					if (categoryName == null) {
						categoryName = "";
					}
					textView5.setText(categoryName);
				}

				ImageView imageView2 = categoryViewHolder.lockIcon;
				MultiTypeAdapter adapter5 = categoryViewHolder.adapter;

				if (imageView2 != null) {

					// Locked categories show ic_password; unlocked ones show ic_unlock.
					if (categoryModel.getLocked()) {
						imageView2.setImageDrawable(ContextCompat.getDrawable(adapter5.context, R.drawable.ic_password));
					} else {
						imageView2.setImageDrawable(ContextCompat.getDrawable(adapter5.context, R.drawable.ic_unlock));
					}
				}

				// ClickHandler mode 3 gets the holder along with the model.
				ClickHandler clickHandler = new ClickHandler(adapter5, categoryModel, categoryViewHolder, 3);
				categoryViewHolder.itemView.setOnClickListener(clickHandler);
				return;
			}

			// Playlist category rows. The holder does not keep the adapter, so the listeners use
			// this.
			case 5: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item5 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item5, "playlistcat[i]");

				CategoryModel categoryModel1 = (CategoryModel) item5;

				String categoryName = ((CategoryModel) this.list.get(i)).getCategoryName();

				TitleViewHolder viewHolder = (TitleViewHolder) holder;
				TextView titleText = viewHolder.title;

				titleText.setText(categoryName);

				// The title and the outer layout get modes 0 and 1, which run the same
				// addToPlaylist call, so either tap acts the same.
				titleText.setOnClickListener(new CategoryClickListener(this, categoryModel1, 0));

				CategoryClickListener clickListener = new CategoryClickListener(this, categoryModel1, 1);
				viewHolder.outerLayout.setOnClickListener(clickListener);
				return;
			}

			// Profile items: the icon is set only when the model has one.
			case 6: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item6 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item6, "list[i]");

				ProfileFragmentModel profileFragmentModel2 = (ProfileFragmentModel) item6;
				ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

				CategoryItemBinding2 binding = itemViewHolder.binding;
				binding.nameView.setText(profileFragmentModel2.getName());

				Drawable icon = profileFragmentModel2.getIcon();
				if (icon != null) {
					binding.iconView.setImageDrawable(icon);
				}

				// ClickHandler2 mode 0 handles the edit button and mode 1 the whole card; both
				// receive the holder's owner.
				ClickHandler2 locklistener = new ClickHandler2(itemViewHolder.owner, profileFragmentModel2, 0);
				binding.editButton.setOnClickListener(locklistener);

				ClickHandler2 itemClick = new ClickHandler2(itemViewHolder.owner, profileFragmentModel2, 1);
				((CardView) binding.cardView).setOnClickListener(itemClick);
				return;
			}

			// Menu rows; the model's title and icon are resource ids resolved through the
			// adapter's context.
			case 7: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item7 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item7, "list[i]");

				StaticItemModel staticItemModel = (StaticItemModel) item7;
				MenuViewHolder menuViewHolder = (MenuViewHolder) holder;

				MultiTypeAdapter adapter7 = menuViewHolder.adapter;
				TextView textView6 = menuViewHolder.titleView;

				if (textView6 != null) {
					Context context = adapter7.getContext();
					textView6.setText(context.getString(staticItemModel.getTitle()));
				}

				ImageView iconView5 = menuViewHolder.iconView;

				if (iconView5 != null) {
					Context context2 = adapter7.getContext();
					iconView5.setImageDrawable(ContextCompat.getDrawable(context2, staticItemModel.getIcon()));
				}

				View itemView3 = menuViewHolder.itemView;
				com.google.android.material.internal.k_2.n(itemView3, "itemView");

				// Debounced ClickAction mode 6 carries the menu item.
				UiUtils.setDebouncedClickLambda(itemView3, new ClickAction(adapter7, staticItemModel, 6));
				return;
			}

			// Mode 8, TMDB cast rows; mode 8 also uses the default branch of onCreateViewHolder.
			default: {
				com.google.android.material.internal.k_2.p(holder, "holder");

				Object item8 = this.list.get(i);
				com.google.android.material.internal.k_2.n(item8, "list[i]");

				TMDBCastModel tMDBCastModel = (TMDBCastModel) item8;
				CastViewHolder castViewHolder = (CastViewHolder) holder;

				TextView textView7 = castViewHolder.nameView;

				if (textView7 != null) {
					textView7.setText(tMDBCastModel.getName());
				}

				View itemView4 = castViewHolder.itemView;
				com.google.android.material.internal.k_2.n(itemView4, "itemView");
				// Debounced ClickAction mode 8 carries the cast model.
				UiUtils.setDebouncedClickLambda(itemView4, new ClickAction(castViewHolder.adapter, tMDBCastModel, 8));

				String profilePath = tMDBCastModel.getProfile_path();

				// The XOR with true negates the test, so an image loads only for a non-empty path;
				// otherwise the image view is left as it was.
				if (true ^ (profilePath == null || profilePath.length() == 0)) {
					// Joins the w200 image base with the profile path.
					String imageUrl = SqlFormatter.buildUrl("https://image.tmdb.org/t/p/w200/",
							tMDBCastModel.getProfile_path());

					ViewUtils.loadImage(castViewHolder.adapter.getContext(), imageUrl, castViewHolder.profileImageView);
				}
				return;
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// The inflated layout and holder class must match the ones the same mode expects in
		// onBindViewHolder.
		switch (this.mode) {
			case 0:
				com.google.android.material.internal.k_2.p(viewGroup, "parent");
				View inflate = LayoutInflater.from(viewGroup.getContext())
						.inflate(R.layout.custom_externalplayer_layout, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate, "view");
				return new AppViewHolder(this, inflate);

			case 1:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				View inflate4 = LayoutInflater.from(this.context)
						.inflate(R.layout.playlist_custom_view, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate4,
						"from(context).inflate(R.…m_view, viewGroup, false)");

				return new TitleViewHolder3(this, inflate4);

			case 2:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				View inflate3 = LayoutInflater.from(this.context)
						.inflate(R.layout.delete_adapter_item, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate3,
						"from(context).inflate(R.…r_item, viewGroup, false)");

				return new DeleteViewHolder(this, inflate3);

			case 3:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				// The Activity cast holds because only the MultiUserActivity constructor sets mode
				// 3.
				View inflate2 = LayoutInflater.from((Activity) this.context)
						.inflate(R.layout.user_adapter_layout, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate2,
						"from(context).inflate(R.…layout, viewGroup, false)");

				return new PlaylistViewHolder(this, inflate2);

			case 4:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				View inflate5 = LayoutInflater.from(viewGroup.getContext())
						.inflate(R.layout.parental_category_adapter, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate5,
						"from(viewGroup.context)\n…dapter, viewGroup, false)");

				return new ParentalCategoryViewHolder(this, inflate5);

			case 5:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				// Inflated with no parent, so the layout parameters on the XML root are not
				// applied.
				View inflate6 = LayoutInflater.from(this.context)
						.inflate(R.layout.playlist_custom_view, null);

				com.google.android.material.internal.k_2.n(inflate6,
						"from(context).inflate(R.…aylist_custom_view, null)");

				return new TitleViewHolder(inflate6);

			case 6:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				CategoryItemBinding2 binding = CategoryItemBinding2.inflate(
						LayoutInflater.from(viewGroup.getContext()), viewGroup);

				return new ItemViewHolder(this, binding);

			case 7:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				// The inflater comes from the stored context, not the parent's.
				View inflate7 = LayoutInflater.from(this.context).inflate(R.layout.player_option_adapter, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate7,
						"from(context).inflate(R.…dapter, viewGroup, false)");

				return new MenuViewHolder(this, inflate7);

			default:
				com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

				View inflate8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tmdb_cast, viewGroup, false);

				com.google.android.material.internal.k_2.n(inflate8,
						"from(viewGroup.context).…b_cast, viewGroup, false)");

				return new CastViewHolder(this, inflate8);
		}
	}

	/**
	 * Mode 6. Overloads differ only in the callback's static type, so the argument's declared type
	 * decides which mode is chosen.
	 */
	public MultiTypeAdapter(Context context, ArrayList list, ActionCallback callback) {
		this.mode = 6;
		com.google.android.material.internal.k_2.p(context, "context");
		com.google.android.material.internal.k_2.p(list, "list");
		this.context = context;
		this.list = list;
		this.callback = callback;
	}

	/**
	 * Mode 5; a null callback is allowed, and taps then do nothing.
	 */
	public MultiTypeAdapter(Context context, ArrayList list, AddToPlaylistHelper callback) {
		this.mode = 5;
		com.google.android.material.internal.k_2.p(context, "context");
		this.context = context;
		this.list = list;
		this.callback = callback;
	}

	/**
	 * Mode 7; neither the list nor the listener is checked.
	 */
	public MultiTypeAdapter(Context context, ArrayList list, PlayerOptionListener click) {
		this.mode = 7;
		com.google.android.material.internal.k_2.p(context, "context");
		this.context = context;
		this.list = list;
		this.callback = click;
	}

	/**
	 * Mode 2; the only overload besides mode 0 that checks the callback for null.
	 */
	public MultiTypeAdapter(Context context, ArrayList list, ClearCallback callback) {
		this.mode = 2;
		com.google.android.material.internal.k_2.p(context, "context");
		com.google.android.material.internal.k_2.p(callback, "callback");
		this.context = context;
		this.list = list;
		this.callback = callback;
	}

	/**
	 * Mode 3 takes the list last, and the activity acts as both context and listener.
	 */
	public MultiTypeAdapter(MultiUserActivity context, MultiUserActivity listener, ArrayList list) {
		this.mode = 3;
		com.google.android.material.internal.k_2.p(list, "list");
		this.context = context;
		this.callback = listener;
		this.list = list;
	}

	public MultiTypeAdapter(DialogContextHolder dialogLoader, ArrayList list, ProfileCallbackWrapper callback) {
		this.mode = 1;
		this.context = dialogLoader;
		this.list = list;
		this.callback = callback;
	}

	/**
	 * Mode 4 takes the list first; nothing is checked.
	 */
	public MultiTypeAdapter(ArrayList list, Context context, StreamCatFragment callback) {
		this.mode = 4;
		this.list = list;
		this.context = context;
		this.callback = callback;
	}

	/**
	 * Mode 8 has no case of its own and is served by the default branches.
	 */
	public MultiTypeAdapter(BaseInjectedActivity baseInjectedActivity, ArrayList list, IndexedHandler clickListener) {
		this.mode = 8;
		this.context = baseInjectedActivity;
		this.list = list;
		this.callback = clickListener;
	}
}
