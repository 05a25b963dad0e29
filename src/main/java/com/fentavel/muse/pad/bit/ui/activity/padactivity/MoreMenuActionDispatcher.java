/*
 * Routes callbacks from several interfaces through one object that holds a target and a type code.
 * call() chooses by type. With 0 it hides not_vip_layout on the pad page view of a PadActivity's
 * page A, with 1 it opens the about screen from a MoreFragment with a slide transition, and with
 * any other value it runs the target as a MiddleAction0. The other methods ignore type and hand
 * the target to a static helper of the matching class, and execute returns that helper's result.
 * The target must suit whichever method is invoked, or the cast fails.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.content.Intent;
import android.view.Display;
import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.fentavel.muse.pad.bit.view.gameLesson.PadView;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.stat.EventReporter;

import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.mraid.MRAIDView;

/**
 * 더보기 메뉴, 패드 터치 등 1:1 액션 콜백을 처리하는 디스패처입니다.
 */
public final class MoreMenuActionDispatcher implements Action0, PadView.PadClickTarget, SynchronizationGuard.CriticalSection,
        VideoFrameReleaseHelper.DisplayHelper.Listener, MRAIDView.OnExpandCreativeFailListener {
    public final int type;
    public final Object target;

    public MoreMenuActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                // 패드 오버레이 숨기기
                PadActivity activity = (PadActivity) target;
                // The adapter or its page view can be null; in that case nothing is hidden and no
                // retry happens here.
                if (activity.pageAPadItem.getPadAdapter() != null) {
                    View view = activity.pageAPadItem.getPadAdapter().pageView;
                    if (view != null) {
                        view.findViewById(R.id.not_vip_layout).setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // About 메뉴 열기
                MoreFragment frag = (MoreFragment) target;
                EventReporter.reportEventWithTwoParams("normal_page", "more", "about", "interaction", "click");
                frag.startActivity(new Intent(frag.getContext(), MenuAboutActivity.class));
                // getActivity returns null once the fragment is detached. The transition override
                // is then skipped, after startActivity has already been called.
                if (frag.getActivity() != null) {
                    frag.getActivity().overridePendingTransition(R.anim.slide_bottom_to_center, R.anim.slide_center_to_bottom);
                }
                break;
            default:
                // MiddleAction 실행
                ((MiddleAction0) target).call();
                break;
        }
    }

    /**
     * The result of WorkInitializer.OooO00o for the target is returned as is, so the target must
     * be a WorkInitializer when this object is used as a critical section.
     */
    @Override
    public Object execute() {
        // SynchronizationGuard 임계 구역에서 초기화 실행
        return WorkInitializer.OooO00o((WorkInitializer) target);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // 기본 디스플레이 변경 전달
        VideoFrameReleaseHelper.OooO00o((VideoFrameReleaseHelper) target, display);
    }

    @Override
    public void onExpandFailed() {
        // 확장 실패 처리 전달
        AdFeedbackView.OooO00o((net.pubnative.lite.sdk.contentinfo.AdFeedbackView) target);
    }
}
