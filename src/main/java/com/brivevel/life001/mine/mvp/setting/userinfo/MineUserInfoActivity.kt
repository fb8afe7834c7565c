/*
 * Shows the logged-in user's avatar, nickname, signature, gender and birthday, and lets the user
 * change each of them. The labels are reloaded from the stored user on every resume and after the
 * presenter reports a save. Nickname, gender and birthday edits each call the presenter's
 * submitInfo with only their own argument filled. Avatar changes run as a chain of activity
 * results: camera (1) or gallery (188), then ImageCropActivity (3), then compressImage, then
 * notifyCompressFinish. That last step uploads the file and shows it. cameraFileName is set before
 * the camera starts and is read only when its result returns.
 */
package com.brivevel.life001.mine.mvp.setting.userinfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.dialog.widget.ActionSheetDialog
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.FileConstants
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.base.MineBaseActivity
import com.brivevel.life001.mine.databinding.ActivityMineUserInfoBinding
import com.brivevel.life001.mine.dialog.ChangeGenderDialog
import com.brivevel.life001.mine.dialog.ChangeInfoDialog
import com.brivevel.life001.mine.mvp.ImageCropActivity

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@Route(path = "/mine/userInfo")
class MineUserInfoActivity : MineBaseActivity<MineUserInfoPresenter,ActivityMineUserInfoBinding>(), MineUserInfoContract.IMineUserInfoView,
    OnTimeSelectListener {
    /**
     * onActivityResult checks this code to send a finished capture to cropping; the gallery (188)
     * and crop (3) codes are written as literals.
     */
    private val REQUEST_CODE_CAMERA = 1
    /**
     * This is passed to the camera as EXTRA_OUTPUT, so the camera app writes the photo to
     * cameraFileName.
     */
    private var imageUri: Uri? = null

    /**
     * Absolute path of the photo the camera should write; null until openCamera runs, and it stays
     * null if the directory could not be created.
     */
    private var cameraFileName : String?= null
    private var mHead : ImageView?=null
    private var mSign : TextView?=null
    private var mNickName : TextView?=null
    private var mTextSex : TextView?=null
    private var birthdayText : TextView?=null//出生日期
    var changeInfoDialog : ChangeInfoDialog?= null
    var changeGenderDialog : ChangeGenderDialog ?= null
    var datePickerDialog: TimePickerView? = null
    /**
     * initData resets this to 2 before reading the user, so when logged out or without userInfo
     * the label falls to the unknown text.
     */
    var mSex = 0// 0女1男
    override fun injectPresenter(): MineUserInfoPresenter {
        return MineUserInfoPresenter(this)
    }

    /**
     * Reloading here picks up edits made on other screens, such as the signature route opened from
     * onClick.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initView() {
        mHead=findViewById(R.id.mine_user_info_head)
        mSign=findViewById(R.id.mine_user_info_sign_txt)
        mNickName=findViewById(R.id.mine_user_info_nick_name_txt)
        mTextSex=findViewById(R.id.mine_user_info_sex_txt)
        birthdayText=findViewById(R.id.mine_user_info_birthday_txt)
        findViewById<View>(R.id.mine_user_info_update_head).setOnClickListener(this)
        findViewById<View>(R.id.mine_user_info_sign).setOnClickListener(this)
        findViewById<View>(R.id.mine_user_info_nick_name).setOnClickListener(this)
        findViewById<View>(R.id.mine_user_info_sex).setOnClickListener(this)
        findViewById<View>(R.id.mine_user_info_birthday).setOnClickListener(this)
        changeInfoDialog = ChangeInfoDialog(this)
        // The text goes in the third argument, with null and -1 in the other slots, the same
        // pattern the gender and birthday submits use for their own slot.
        changeInfoDialog!!.setOnClickRightClick {
            // For example, "a" shows the warning, while "ab" is submitted; spaces count toward the
            // length.
            if(!TextUtils.isEmpty(it) && it.length >= 2 ){
                mPresenter.submitInfo(null,-1,it.toString(),null)
            }else{
                ToastUtils.showWarningToast("昵称不能小于2个字符")
            }
        }

        changeGenderDialog = ChangeGenderDialog(this)
        changeGenderDialog!!.setOnClickRightClick {
            mPresenter.submitInfo(null,it,null,null)
        }
    }

    private fun initData(){
        // Empty defaults mean the views are blanked rather than keeping stale text when no user
        // data is available.
        var mHeadUrl:String=""
        var nickName:String=""
        var signText =""
        mSex = 2
        if(Data.isLogin()){
            if(Data.getUser()!!.userInfo != null){
                nickName = Data.getUser()!!.userInfo.nickName
                signText = Data.getUser()!!.userInfo.signature
                mSex = Data.getUser()!!.userInfo.sex
                mHeadUrl = Data.getUser()!!.userInfo.avatar
                // This writes the birthday field, which the date picker later uses as its initial
                // selection.
                birthday = Data.getUser()!!.userInfo.birthday
            }
        }
        GlideUtil.getInstance().loadUrlHeadImage(mHead,mHeadUrl)
        mSign?.setText(signText)
        birthdayText?.setText(birthday)
        mNickName?.setText(nickName)
        if(getSex() == 0){
            mTextSex?.setText("女")
        }else if(getSex() == 1){
            mTextSex?.setText("男")
        }else{
            mTextSex?.setText("未知")
        }
    }

    override fun onClick(v: View?) {
        if(v!!.id == R.id.mine_user_info_update_head){//修改头像
            openSheetDialog()
        }else if(v.id == R.id.mine_user_info_sign){//修改个性签名
            ARouter.getInstance()
                .build("/mine/sign")
                .withBoolean("need_login",true)
                .navigation()
        }else if(v.id == R.id.mine_user_info_nick_name){//修改昵称
            changeInfoDialog!!.show()
        }else if(v.id == R.id.mine_user_info_sex){
            // The dialog is shown first and then preselected with the current gender code.
            changeGenderDialog!!.show()
            changeGenderDialog!!.setGender(getSex())
        }else if(v.id == R.id.mine_user_info_birthday){//修改生日
            // The picker is built on the first click only and then reused, so its initial
            // selection is the birthday as it stood at that moment.
            if(datePickerDialog == null){
                val startDate = Calendar.getInstance()
                // Only the year is changed, so the range starts at today's month and day in 1900
                // and ends now; future dates can't be picked.
                startDate.set(Calendar.YEAR, 1900)
                val selectedDate = Calendar.getInstance()//系统当前时间
                if(!TextUtils.isEmpty(birthday)){
                    // For example, "1995-06-20" preselects 20 June 1995; with an empty birthday
                    // the picker opens on today.
                    selectedDate.time = DateUtil.getDateByFormat(birthday,"yyyy-MM-dd")
                }
                datePickerDialog = TimePickerBuilder(this, this)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setRangDate(startDate, GregorianCalendar())
                    .setType(booleanArrayOf(true,true,true,false,false,false))
                    .setDate(selectedDate)
                    .isCenterLabel(false)
                    .build()
            }
            datePickerDialog!!.show()
        }
    }

    private fun openAlbum() {
        // The gallery opens only after permission is granted; it shows single selection in four
        // columns with no camera tile, and its result comes back under 188.
        PermissionUtils.checkImagesAccessPermission(this, true) { permissionGranted: Boolean ->
            if (permissionGranted) {
                PictureSelector.create(this@MineUserInfoActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_QQ_style)
                    .imageSpanCount(4)
                    .isCamera(false)
                    .previewImage(true)
                    .selectionMode(1)
                    .compress(false)
                    .compressMode(2)
                    .forResult(188)
            }
        }
    }

    override fun getContentRes(): Int {
        return R.layout.activity_mine_user_info
    }

    override fun getNickName(): String {
        return ""
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The path stored by openCamera is handed to the cropper, because this result's Intent
        // isn't read.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            val intent = Intent(this@MineUserInfoActivity, ImageCropActivity::class.java)
            intent.putExtra("PHOTO_PATH", cameraFileName)
            startActivityForResult(intent, 3)
        }

        if (requestCode == 188 && resultCode == RESULT_OK) {
            // Only the first selected item is cropped; an empty or missing list ends handling with
            // no crop.
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList == null || selectList.size == 0) {
                return
            }
            val intent = Intent(this@MineUserInfoActivity, ImageCropActivity::class.java)
            intent.putExtra("PHOTO_PATH", selectList[0].path)
            startActivityForResult(intent, 3)
        }

        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            // The cropper returns its output file under "path"; compressImage works on it, and the
            // presenter then calls notifyCompressFinish.
            val cropPath = data.getStringExtra("path")
            if (mPresenter != null) {
                mPresenter.compressImage(cropPath)
            }
        }
    }

    private fun openSheetDialog(){
        val arrays = arrayOf("拍摄", "从相册中选取")
        val sheetDialog = ActionSheetDialog(
            this@MineUserInfoActivity,
            arrays,
            null
        )
        sheetDialog.title("自定义头像")
            .itemTextSize(20f).itemTextColor(-0xc3c3c4)
            .titleTextSize_SP(13f).titleTextColor(-0x70716c)
            .cornerRadius(12f).show()
        // Position 0 starts the camera and 1 opens the gallery; the sheet is dismissed after any
        // item.
        sheetDialog.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 -> {
                    openCamera()
                }
                1 -> {
                    openAlbum()
                }
                else -> {}
            }
            sheetDialog.dismiss()
        }
    }

    private fun openCamera() {
        PermissionUtils.checkPermission(this, true, "相机权限", { granted ->
            if (!granted) {
                return@checkPermission
            }
            // 1.创建文件夹  2.指定照片路径
            val sdFile = FileConstants.getSDFile(this@MineUserInfoActivity, Environment.DIRECTORY_PICTURES)
            // mkdirs is tried once; if the directory still doesn't exist, the capture is abandoned
            // without a message.
            if(!sdFile.exists()) sdFile.mkdirs()
            if (!sdFile.exists()) {
                return@checkPermission
            }
            // A millisecond timestamp gives each capture its own file name.
            cameraFileName =
                sdFile.absolutePath + "/ysy_" + System.currentTimeMillis() + ".png"
            imageUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FileProvider.getUriForFile(
                        this,
                        this@MineUserInfoActivity.packageName + ".provider",
                        File(cameraFileName)
                    )
                } else {
                    Uri.fromFile(File(cameraFileName))
                }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // This lets the camera app use the Uri this Activity hands it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        }
            , Manifest.permission.CAMERA)
    }


    override fun notifyCompressFinish(compressPath: String) {
        // The upload is started, and the local compressed file is shown at once without waiting
        // for the server.
        mPresenter.upLoadHead(compressPath)
        GlideUtil.getInstance().loadUrl(mHead,compressPath)
    }


    override fun getSex(): Int {
        return mSex
    }

    override fun saveSuccess() {//保存成功
        // This re-reads the stored user, so the labels show whatever Data holds after the save.
        initData()
    }

    /**
     * A "yyyy-MM-dd" string, or empty; it's written by initData and read when the date picker is
     * first built.
     */
    private var birthday: String = ""

    override fun onTimeSelect(date: Date?, v: View?) {
        // This local shadows the field, so the field changes only when saveSuccess reloads the
        // user; the date goes in submitInfo's fourth slot.
        var birthday = DateUtil.getStringByFormat(date,"yyyy-MM-dd")
        mPresenter.submitInfo(null,-1,null,birthday)
    }

}
