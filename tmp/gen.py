import os
OUT='/work/wt/e/src/main/res/layout/'
A='xmlns:android="http://schemas.android.com/apk/res/android"'
def v(tag, id=None, w='wrap_content', h='wrap_content', text=None, kids=None, **kw):
    return (tag, id, w, h, text, kids or [], kw)
def render(node, ind, root=False, roottag=None):
    tag,id,w,h,text,kids,kw=node
    pad='    '*ind
    attrs=[]
    if root: attrs.append(A)
    if id: attrs.append('android:id="%s"'%(id if id.startswith('@') else '@+id/'+id))
    attrs.append('android:layout_width="%s"'%w); attrs.append('android:layout_height="%s"'%h)
    for k,val in kw.items():
        attrs.append('android:%s="%s"'%(k.replace('__',':'),val))
    if root and roottag: attrs.append('android:tag="%s"'%roottag)
    if text is not None: attrs.append('android:text="%s"'%text)
    s=pad+'<'+tag+('\n'+pad+'    ').join(['']+attrs) if False else pad+'<'+tag
    for a in attrs: s+='\n'+pad+'    '+a
    if kids:
        s+='>\n'
        for k in kids: s+='\n'+render(k,ind+1)+'\n'
        s+=pad+'</'+tag+'>'
    else:
        s+=' />'
    return s
def write(name, node, databinding=False):
    x='<?xml version="1.0" encoding="utf-8"?>\n'+render(node,0,True,'layout/%s_0'%name if databinding else None)+'\n'
    open(OUT+name+'.xml','w').write(x)
M='match_parent'; W='wrap_content'
def title(back='back_left', t='source_title', label=''):
    return v('RelativeLayout', None, M, '48dp', kids=[
        v('ImageView', back, '40dp', '40dp', layout_centerVertical='true', src='@drawable/default_icon', contentDescription='返回'),
        v('TextView', t, W, M, label, layout_centerInParent='true', gravity='center', textSize='18sp')])
def btn(id, label, tag='TextView', w=M, **kw):
    return v(tag, id, w, '48dp', label, gravity='center', **kw)
def llbtn(id, label, icon=None):
    kids=[]
    if icon: kids.append(v('ImageView', icon, '24dp', '24dp', src='@drawable/default_icon'))
    kids.append(v('TextView', None, W, W, label))
    return v('LinearLayout', id, '0dp', M, layout_weight='1', gravity='center', orientation='vertical', kids=kids)
V='vertical'
cam=lambda: [v('androidx.camera.view.PreviewView','viewFinder',M,M),
    v('View','box_prediction','0dp','0dp'),
    v('com.ralrobex.scanlibrary.camera.view.FocusImageView','focus_view','60dp','60dp', src='@drawable/default_icon', visibility='gone'),
    v('com.airbnb.lottie.LottieAnimationView','scan_lottie',M,M, visibility='gone'),
    v('ImageView','back','40dp','40dp', layout_marginStart='12dp', layout_marginTop='36dp', src='@drawable/default_icon', contentDescription='返回')]
write('spyglass_tools_layout', v('FrameLayout',None,M,M, background='#000000', kids=cam()+[
    v('LinearLayout','fangda_layout',M,W, layout_gravity='center_vertical', orientation=V, kids=[
        v('SeekBar','linear_zoom',M,W, max='100')]),
    v('RelativeLayout','bottom_scan_layout',M,'96dp', layout_gravity='bottom', kids=[
        v('ImageButton','photo_view_button','48dp','48dp', layout_alignParentStart='true', layout_centerVertical='true', layout_marginStart='24dp', src='@drawable/camera_ic_photo', contentDescription='相册'),
        v('ImageButton','camera_capture_button','64dp','64dp', layout_centerInParent='true', src='@drawable/default_icon', contentDescription='拍照'),
        v('ImageButton','flash_switch_button','40dp','40dp', layout_toStartOf='@+id/camera_switch_button', layout_centerVertical='true', src='@drawable/stop_flash', contentDescription='闪光灯'),
        v('ImageButton','camera_switch_button','48dp','48dp', layout_alignParentEnd='true', layout_centerVertical='true', layout_marginEnd='24dp', src='@drawable/default_icon', contentDescription='切换')])]))
write('activity_fangda_camera_xin', v('FrameLayout',None,M,M, background='#000000', kids=cam()+[
    v('RelativeLayout','fangda_layout',M,W, layout_gravity='bottom', visibility='gone', kids=[
        v('LinearLayout',None,M,'48dp', orientation='horizontal', kids=[
            btn('suoxiaoTv','缩小',w='0dp',layout_weight='1'), btn('fangdaTv','放大',w='0dp',layout_weight='1'),
            btn('tiaoanTv','调暗',w='0dp',layout_weight='1'), btn('tiaoliangTv','调亮',w='0dp',layout_weight='1')])]),
    v('LinearLayout','bottom_scan_layout',M,W, layout_gravity='bottom', orientation=V, padding='12dp', kids=[
        v('SeekBar','linear_zoom',M,W, max='100'),
        v('SeekBar','light_zoom',M,W, max='255'),
        v('LinearLayout',None,M,'56dp', orientation='horizontal', gravity='center_vertical', kids=[
            v('LinearLayout','shanguangdeng_ll','0dp',M, layout_weight='1', gravity='center', kids=[v('TextView',None,W,W,'手电筒', textColor='#FFFFFF')]),
            v('ImageButton','flash_switch_button','48dp','48dp', src='@drawable/icon_flash_close', contentDescription='闪光灯'),
            v('LinearLayout','camera_switch_button','0dp',M, layout_weight='1', gravity='center', kids=[v('TextView',None,W,W,'切换', textColor='#FFFFFF')])])])]))
write('activity_imagesource_layout', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    title(label='相册'), v('FrameLayout','source_content_layout',M,M)]))
write('activity_scan_sdsources', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    title(label='数据恢复'),
    v('LinearLayout',None,M,'48dp', orientation='horizontal', kids=[btn('select_img_bt','图片',w='0dp',layout_weight='1'), btn('select_video_bt','视频',w='0dp',layout_weight='1')]),
    v('FrameLayout','source_content_layout',M,M)]), True)
write('activity_mt_camera_layout', v('FrameLayout',None,M,M))
write('activity_people_layout', v('LinearLayout',None,M,M, orientation=V, kids=[title(), v('ImageView','pic_header_img',M,'300dp', scaleType='fitCenter')]))
write('activity_pic_style_layout', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    title(label='图片风格'),
    v('ImageView','top_pic',M,'0dp', layout_weight='1', scaleType='fitCenter'),
    v('LinearLayout',None,M,'48dp', orientation='horizontal', kids=[btn('style_1','卡通',w='0dp',layout_weight='1'), btn('style_2','铅笔',w='0dp',layout_weight='1'), btn('style_3','彩色铅笔',w='0dp',layout_weight='1'), btn('style_4','油画',w='0dp',layout_weight='1')]),
    btn('save_location','保存到相册')]), True)
write('activity_picshow_layout', v('RelativeLayout',None,M,M, background='#FFFFFF', kids=[
    v('ImageView','original_pic',M,'240dp', scaleType='fitCenter'),
    v('ImageView','now_pic',M,'240dp', layout_below='@id/original_pic', scaleType='fitCenter'),
    btn('saveNowPic','保存', layout_alignParentBottom='true')]), True)
write('activity_scan_img_details', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    title(label='图片详情'),
    v('ImageView','details_img',M,'300dp', scaleType='fitCenter'),
    v('TextView','file_info',M,W, padding='12dp'),
    v('androidx.recyclerview.widget.RecyclerView','watermark_list',M,'0dp', layout_weight='1'),
    v('LinearLayout',None,M,'56dp', orientation='horizontal', kids=[llbtn('bottom_delete','删除','details_icon_1'), llbtn('bottom_recover','恢复','details_icon_2')])]), True)
write('activity_video_details', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    title(label='视频详情'),
    v('FrameLayout','details_video_framer_layout',M,'300dp', kids=[
        v('VideoView','video_play_vd',M,M),
        v('ImageView','details_video_framer',M,M, scaleType='fitCenter'),
        v('ImageView','details_video_play','48dp','48dp', layout_gravity='center', src='@drawable/default_icon', contentDescription='播放')]),
    v('TextView','details_video_tips',M,W, padding='12dp'),
    v('LinearLayout','details_bottom_bt',M,'56dp', orientation='horizontal', kids=[llbtn('right_delete','删除','details_video_icon_1'), llbtn('right_recover','恢复','details_video_icon_2')])]), True)
write('camera_dialog_layout', v('LinearLayout',None,'300dp',W, orientation=V, background='#FFFFFF', padding='16dp', kids=[
    v('TextView',None,W,W,'权限申请', textSize='17sp'),
    v('TextView','protocol_content',M,W, layout_marginTop='12dp'),
    v('LinearLayout',None,M,'48dp', orientation='horizontal', kids=[btn('protocol_cancel','取消',w='0dp',layout_weight='1'), btn('protocol_agree','同意',w='0dp',layout_weight='1')])]))
write('discern_item_layout', v('LinearLayout',None,M,W, orientation=V, padding='8dp', kids=[
    v('TextView','item_name',M,W, textSize='15sp'), v('TextView','item_score',M,W), v('TextView','item_dec',M,W)]), True)
write('discerntips_dialog_layout', v('FrameLayout',None,M,W, background='#FFFFFF', kids=[
    v('LinearLayout',None,M,W, orientation=V, padding='16dp', kids=[
        v('ImageView','discern_img',M,'160dp', scaleType='fitCenter'),
        v('androidx.recyclerview.widget.RecyclerView','dialog_discern_list',M,W),
        v('androidx.core.widget.NestedScrollView','words_scroll_view',M,'200dp', kids=[v('TextView','words_tv',M,W)]),
        btn('copy_tv','复制')]),
    v('ImageView','scan_close','32dp','32dp', layout_gravity='end', src='@drawable/default_icon', contentDescription='关闭')]))
write('dispose_dialog_layout', v('LinearLayout',None,'300dp',W, orientation=V, background='#FFFFFF', padding='16dp', kids=[
    v('TextView','txt_msg',M,W, gravity='center'),
    v('FrameLayout','ext_dialog_ad_view',M,W),
    v('LinearLayout','line_b',M,'48dp', orientation='horizontal', kids=[btn('text_delete','删除',w='0dp',layout_weight='1'), btn('text_save','保存',w='0dp',layout_weight='1')])]), True)
write('fragment_scan_image_source', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    v('LinearLayout',None,M,'48dp', orientation='horizontal', gravity='center_vertical', kids=[
        v('TextView','select_num','0dp',W, layout_weight='1', paddingStart='12dp'),
        btn('select_all','全选',w='64dp'), btn('select_cancel','取消',w='64dp')]),
    v('LinearLayout','empty_layout',M,W, gravity='center', padding='32dp', visibility='gone', kids=[v('TextView',None,W,W,'暂无数据')]),
    v('androidx.recyclerview.widget.RecyclerView','image_source_list',M,'0dp', layout_weight='1'),
    v('TextView','premiss_bottom_layout',M,W, padding='8dp', visibility='gone'),
    v('LinearLayout','bottom_layout',M,'56dp', orientation='horizontal', kids=[llbtn('source_delete_bt','删除','im_left_icon'), llbtn('source_recover_bt','恢复','im_right_icon')])]), True)
write('item_scan_img_select_layout', v('FrameLayout',None,M,'120dp', padding='2dp', kids=[
    v('ImageView','item_img',M,M, scaleType='centerCrop'),
    v('ImageView','select_status_view','28dp','28dp', layout_gravity='end', src='@drawable/select_default_icon', contentDescription='选择'),
    v('TextView','from_source',W,W, layout_gravity='bottom|start', textColor='#FFFFFF', textSize='11sp'),
    v('TextView','item_image_size',W,W, layout_gravity='bottom|end', textColor='#FFFFFF', textSize='11sp')]), True)
write('loadingdialog', v('LinearLayout',None,W,W, orientation='horizontal', gravity='center_vertical', background='#FFFFFF', padding='16dp', kids=[
    v('ProgressBar','@android:id/progress',W,W), v('TextView','@android:id/message',W,W,'加载中...', layout_marginStart='12dp')]))
write('watermark_layout', v('FrameLayout',None,M,M, kids=[v('com.ralrobex.scanlibrary.img.LeanTextView','lean_text',M,M)]))
write('activity_body_scan', v('LinearLayout',None,M,M, orientation=V, background='#FFFFFF', kids=[
    v('RelativeLayout',None,M,'48dp', kids=[
        v('ImageView','body_back','40dp','40dp', layout_centerVertical='true', src='@drawable/default_icon', contentDescription='返回'),
        v('TextView',None,W,M,'体态检测', layout_centerInParent='true', gravity='center', textSize='18sp')]),
    v('ImageView','body_img',M,'300dp', scaleType='fitCenter'),
    v('ScrollView',None,M,'0dp', layout_weight='1', kids=[v('TextView','body_scan_text',M,W, padding='16dp')])]))
