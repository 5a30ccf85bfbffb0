/*
 * Kotlin Function1 callback bound to one RemindListBean. When invoked with a Postcard, it passes
 * the bean and the postcard to the view holder's static share handler and returns the same
 * postcard.
 */
package app.calendar.remind;

import com.alibaba.android.arouter.facade.Postcard;
import com.fennovel.kmwnl.module.calendar.adapter.RemindAdapter;
import com.fennovel.kmwnl.module.calendar.bean.RemindListBean;

import kotlin.jvm.functions.Function1;

public final class RemindShareAction
extends Object implements Function1{
	public final RemindListBean bean ;
	 public RemindShareAction(RemindListBean bean ){
		this.bean  = bean ;
	}

	@Override
	public final  Object invoke(Object obj){
		// Casting fails with ClassCastException if the argument is not a Postcard.
		Postcard postcard = (Postcard)obj ;
		RemindAdapter.RemindViewHolder.handleShare(this.bean , postcard );
		return postcard ;
	}

}
