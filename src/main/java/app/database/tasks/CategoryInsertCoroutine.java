/*
 * Task that saves one CategoryModel with a boolean flag through the repository's parent database.
 * a() copies the captured repository, model and flag into a new instance for a given completion,
 * f() creates that instance and runs h(), and h() returns whatever saveCategory returns.
 */
package app.database.tasks;

import com.velbevel.devplayer.models.CategoryModel;

import com.google.android.material.internal.k_2;

import kotlin.coroutines.Continuation;

public final class CategoryInsertCoroutine extends mc.i_2 implements rc.p_2 {

   public final CategoryModel model;
   public final StreamRepository2 repository;
   public final boolean type;

   public CategoryInsertCoroutine(StreamRepository2 repository, CategoryModel model, boolean type, Continuation continuation) {
      super(2, continuation);
      this.model = model;
      this.repository = repository;
      this.type = type;
   }

   @Override
   public final Continuation a(Object scope, Continuation completion) {
      return (Continuation)(new CategoryInsertCoroutine(this.repository, this.model, this.type, completion));
   }

   @Override
   public final Object f(Object p1, Object p2) {
      return ((CategoryInsertCoroutine)this.a((kotlinx.coroutines.CoroutineScope) p1, (Continuation)p2)).h(gc.j_2.a);
   }

   @Override
   public final Object h(Object result) {
      k_2.d0(result);
      // The boolean is passed through unchanged, so its meaning is decided inside saveCategory.
      return this.repository.parentDatabase.saveCategory(this.model, this.type);
   }
}
