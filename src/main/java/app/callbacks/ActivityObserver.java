package app.callbacks;

import android.view.View;

import app.databinding.CommonBinding;
import app.databinding.DetailsBinding;

import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity;
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The person screen's LiveData answers, built as (screen, mode). Mode 0 takes the TMDB person (or
 * null when the request failed): the progress hides, and a person fills the biography, the
 * department the person is known for, the birthday and place of birth and the strip of the
 * person's pictures. Mode 1 takes the loading flag and shows or hides the progress.
 */
public final class ActivityObserver implements Function1<Object, Unit> {
    public final PersonCastInfoActivity activity;
    public final int mode;

    public ActivityObserver(PersonCastInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Object value) {
        CommonBinding binding = activity.getBinding();
        if (mode == 1) {
            binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
        binding.progressBar.setVisibility(View.GONE);
        TMDBCastPersonResponse person = (TMDBCastPersonResponse) value;
        if (person != null) {
            String biography = person.getBiography();
            if (biography != null && biography.length() != 0) {
                binding.tvDescription.setText(biography);
            }
            String department = person.getKnown_for_department();
            if (department != null && department.length() != 0) {
                ((DetailsBinding) binding.detailsBinding).tvKnownFor.setText(department);
            }
            String birthday = person.getBirthday();
            if (birthday != null && birthday.length() != 0) {
                ((DetailsBinding) binding.detailsBinding).tvDateOfBirth.setText(birthday);
            }
            String placeOfBirth = person.getPlace_of_birth();
            if (placeOfBirth != null && placeOfBirth.length() != 0) {
                ((DetailsBinding) binding.detailsBinding).tvPlaceOfBirth.setText(placeOfBirth);
            }
            activity.populateList(person.getPersonImages());
        }
        return Unit.INSTANCE;
    }
}
